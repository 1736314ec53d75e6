/*
 * Returns true when no remove-ads purchase is found, running the purchase lookup on the Default
 * dispatcher.
 */
package com.google.ik_sdk.lifecycle

import com.google.ik_sdk.billing.ProductFetcher
import com.google.ik_sdk.billing.hasRemoveAdsPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InverseCheck {

    suspend fun check(): Boolean =
        !withContext(Dispatchers.Default) {
            ProductFetcher.hasRemoveAdsPurchase()
        }
}
