package com.google.ik_sdk.async

import app.media.Callback2
import com.google.ik_sdk.reward.RewardAdManager

/**
 * Passes the current isAnySourceReady(false) result straight to callback.
 */
suspend fun invokeStatusCallback(callback: Callback2<Any?, *>) {
    callback.invoke(RewardAdManager.instance.isAnySourceReady(false))
}
