/*
 * Stores OpenAdManager's has-ads check, called with false, in the holder.
 */
package com.google.ik_sdk.async

import app.media.BooleanHolder
import com.google.ik_sdk.appopen.OpenAdManager

suspend fun loadConsentFlag(target: BooleanHolder) {
    target.value = OpenAdManager.hasAdsToShow(false)
}
