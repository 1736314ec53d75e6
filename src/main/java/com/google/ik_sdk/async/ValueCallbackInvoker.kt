package com.google.ik_sdk.async

import app.media.Callback2
import com.google.ik_sdk.nativead2.AdManager

/**
 * Passes the current isReady(false) result straight to callback.
 */
suspend fun invokeValueCallback(callback: Callback2<Any?, *>) {
    callback.invoke(AdManager.instance.isReady(false))
}
