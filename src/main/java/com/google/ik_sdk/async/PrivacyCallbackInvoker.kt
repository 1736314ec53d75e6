package com.google.ik_sdk.async

import app.media.Callback2
import com.google.ik_sdk.banner.AdLoaderManager

/**
 * Passes the current isLoaded(false) result straight to callback.
 */
suspend fun invokePrivacyCallback(callback: Callback2<Any?, *>) {
    callback.invoke(AdLoaderManager.instance.isLoaded(false))
}
