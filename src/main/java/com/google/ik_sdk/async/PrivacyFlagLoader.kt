/*
 * Stores the banner AdLoaderManager's loaded check, called with false, in the holder.
 */
package com.google.ik_sdk.async

import app.media.BooleanHolder
import com.google.ik_sdk.banner.AdLoaderManager

suspend fun loadPrivacyFlag(target: BooleanHolder) {
    target.value = AdLoaderManager.instance.isLoaded(false)
}
