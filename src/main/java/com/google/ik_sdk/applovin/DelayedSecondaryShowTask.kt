/*
 * Starts a rewarded ad load through the adapter's superLoadAd after a pause. The pause is one
 * second when AppLovinHelper is initialized and two seconds otherwise.
 */
package com.google.ik_sdk.applovin

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedSecondaryShowTask(
    private val manager: MaxRewardedAdapter,
    private val scope: CoroutineScope,
    private val adData: IKAdapterDto?,
    private val config: AdLoadListener?
) {
    suspend operator fun invoke() {
        // Since delay is cancellable, cancelling the coroutine during either wait ends the task
        // before superLoadAd runs.
        delay(1000)
        
        if (AppLovinHelper.initialized) {
            manager.superLoadAd(scope, adData, config)
        } else {
            // Not initialized yet: wait one more second, then load anyway
            delay(1000)
            manager.superLoadAd(scope, adData, config)
        }
    }
}
