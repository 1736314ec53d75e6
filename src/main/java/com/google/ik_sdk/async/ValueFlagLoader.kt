/*
 * Stores the nativead2 AdManager's ready check, called with false, in the holder.
 */
package com.google.ik_sdk.async

import app.media.BooleanHolder
import com.google.ik_sdk.nativead2.AdManager

suspend fun loadValueFlag(target: BooleanHolder) {
    target.value = AdManager.instance.isReady(false)
}
