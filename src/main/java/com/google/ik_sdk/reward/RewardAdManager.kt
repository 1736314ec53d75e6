package com.google.ik_sdk.reward

import android.app.Activity
import app.media.AdCallback2
import app.media.CountdownTimer
import app.media.JobHolder
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.nativead.RewardedAdLoader
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

/**
 * The rewarded-ad controller: loads rewarded ads through its adapters and shows the best one,
 * telling the caller when the reward is granted.
 */
object RewardAdManager : AdLoader2() {

    val instance: RewardAdManager get() = this

    override val adMobController: AdLoader3 by lazy { RewardedAdLoader() }

    /** Whether any network's adapter holds a rewarded ad ready to show. */
    fun isAnySourceReady(force: Boolean): Boolean = adapters().any { it.isAdReady(force, 8) }

    /**
     * Adds the network's kept rewarded ads to list as priority entries (collectPriorities, which
     * keeps a rewarded ad cacheHours = 8 hours).
     */
    fun load(list: ArrayList<SDKAdPriorityDto>, adNetwork: AdNetwork, cacheHours: Int) {
        adapters().filter { it.adNetwork == adNetwork.value }.forEach { collectPriorities(list, it) }
    }

    override suspend fun prepareAdsAsync() {
        AdConfigRepository.getInstance()?.getRewardConfig()
    }

    /** Shows a rewarded ad on the screen; the loading timer runs until it shows or fails. */
    suspend fun showAd(activity: Activity, screen: String, listener: AdCallback2?, timeOutDialog: CountdownTimer?) {
        showInterstitialFlow(arrayListOf(), JobHolder<Any?>(), null, activity, screen, RewardRelay(listener, timeOutDialog))
    }

    private class RewardRelay(
        private val listener: AdCallback2?,
        private val timer: CountdownTimer?,
    ) : AdEventListener() {
        init {
            timer?.start()
        }

        override fun onAdShown(adNetworkName: String, screen: String, scriptName: String, skipTime: Int, adUUID: String) {
            RewardAdManager.isShowing = true
            timer?.release()
            listener?.onAdsShowed()
        }

        override fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            listener?.onAdsRewarded()
        }

        override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
            RewardAdManager.isShowing = false
            listener?.onAdsDismiss()
        }

        override fun onAdShowFailed(placement: String, screen: String, scriptName: String, error: IKAdError) {
            RewardAdManager.isShowing = false
            timer?.release()
            listener?.onAdsShowFail(error)
        }
    }
}
