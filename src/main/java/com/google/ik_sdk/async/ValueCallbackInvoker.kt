/*
 * Passes the nativead2 AdManager's ready check, called with false, to the callback.
 */
package com.google.ik_sdk.async

import com.google.ik_sdk.nativead2.AdManager

suspend fun invokeValueCallback(callback: Function1<Any?, *>) {
    callback.invoke(AdManager.instance.isReady(false))
}
