/*
 * Passes the banner AdLoaderManager's loaded check, called with false, to the callback.
 */
package com.google.ik_sdk.async

import com.google.ik_sdk.banner.AdLoaderManager

suspend fun invokePrivacyCallback(callback: Function1<Any?, *>) {
    callback.invoke(AdLoaderManager.instance.isLoaded(false))
}
