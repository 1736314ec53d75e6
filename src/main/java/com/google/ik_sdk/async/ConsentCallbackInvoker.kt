package com.google.ik_sdk.async

import app.media.Callback2
import com.google.ik_sdk.appopen.OpenAdManager

/**
 * Passes the current hasAdsToShow(false) result straight to callback.
 */
suspend fun invokeConsentCallback(callback: Callback2<Any?, *>) {
    callback.invoke(OpenAdManager.hasAdsToShow(false))
}
