/*
 * Passes InterController's loaded-ad check, called with false, to the callback.
 */
package com.google.ik_sdk.async

import com.google.ik_sdk.inter.InterController

suspend fun invokeAdSettingsCallback(callback: Function1<Any?, *>) {
    callback.invoke(InterController.hasLoadedAd(false))
}
