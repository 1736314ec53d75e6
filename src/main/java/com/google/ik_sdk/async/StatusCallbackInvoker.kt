/*
 * Passes RewardAdManager's any-source-ready check, called with false, to the callback.
 */
package com.google.ik_sdk.async

import com.google.ik_sdk.reward.RewardAdManager

suspend fun invokeStatusCallback(callback: Function1<Any?, *>) {
    callback.invoke(RewardAdManager.instance.isAnySourceReady(false))
}
