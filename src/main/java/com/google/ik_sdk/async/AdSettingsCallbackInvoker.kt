package com.google.ik_sdk.async

import app.media.Callback2
import com.google.ik_sdk.inter.InterController

/**
 * Passes the current hasLoadedAd(false) result straight to callback.
 */
suspend fun invokeAdSettingsCallback(callback: Callback2<Any?, *>) {
    callback.invoke(InterController.hasLoadedAd(false))
}
