/*
 * Passes OpenAdManager's has-ads check, called with false, to the callback.
 */
package com.google.ik_sdk.async

import com.google.ik_sdk.appopen.OpenAdManager

suspend fun invokeConsentCallback(callback: Function1<Any?, *>) {
    callback.invoke(OpenAdManager.hasAdsToShow(false))
}
