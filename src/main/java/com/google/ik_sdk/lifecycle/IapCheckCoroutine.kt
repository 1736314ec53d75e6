/*
 * Suspending pass-through to IKUtils.isProductIAPAsync that returns its untyped result.
 */
package com.google.ik_sdk.lifecycle

import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun checkIapProducts(products: List<Any?>): Any {
    return IKUtils.isProductIAPAsync(products)
}
