/*
 * Loads and shows AdMob rewarded ads. The adapter is the first enabled AdMob one in the reward
 * config. loadCoreAd rejects a blank unit or an ad already in hand (checkAdReady), then sends
 * RewardedAd.load on the main thread with a RewardedLoadCallback that shares the callback holder.
 * showAd takes the cached ad with the same 8 and passes the reward to the caller's listener.
 */
package com.google.ik_sdk.nativead

import android.app.Activity
import android.content.Context
import app.media.JobHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.ads.AppOpenCallback
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rewarded ads from AdMob.
 */
class RewardedAdLoader : AdLoader3(AdNetwork.AD_MOB) {

    override fun getAdType(): String = "reward"

    /**
     * Joins "reward_" with getNetworkName(), so each network's rewarded ads get their own cache
     * key.
     */
    override fun getCacheKey(): String = "reward_${getNetworkName()}"

    /**
     * The result is null when the repository is not ready, when the reward config has no adapters,
     * or when none for this network is enabled.
     */
    override suspend fun loadAdapter(): IKAdapterDto? =
        AdConfigRepository.getInstance()?.getRewardConfig()?.adapters
            ?.firstOrNull { it.adNetwork == adNetwork && it.enable }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        adUnitKey: String,
        adPlacement: String,
        loadTimeout: Int,
        viewSize: IKSdkViewSize?,
        needInspector: Boolean,
        adLoadCallback: AdLoadListener
    ) {
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        if (checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        // The AdLoadCallback lives in a JobHolder that RewardedLoadCallback also holds, so the
        // load call below runs only while that holder still has it.
        val callbackHolder = JobHolder<Any?>()
        callbackHolder.value = AdLoadCallback(adNetwork, adUnit, adLoadCallback)
        withContext(Dispatchers.Main) {
            RewardedAd.load(
                context, adUnitId, AdRequest.Builder().build(),
                RewardedLoadCallback(this@RewardedAdLoader, callbackHolder, adNetwork, JobHolder<Any?>(), 0, adUnit, scope)
            )
        }
        (callbackHolder.value as AdLoadCallback?)?.load(this, adUnitKey)
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        adsListener: AdEventListener
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            val loaded = getCachedAd(8)
            val ad = loaded?.loadedAd as RewardedAd?
            if (isShowing || loaded == null || ad == null) {
                adsListener.onAdShowFailed(adNetwork, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@launch
            }
            ad.fullScreenContentCallback = AppOpenCallback(this@RewardedAdLoader, adsListener, scriptName, loaded)
            // The reward reaches the listener with the ad's uuid, or with an empty string when the
            // ad has none.
            ad.show(activity) {
                adsListener.onAdRewarded(adNetwork, screen, scriptName, loaded.uuid ?: "")
            }
        }
    }

    /** The loaded rewarded ad as the SDK keeps it. */
    fun createLoadedAd(requestId: Int, ad: RewardedAd, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(ad.adUnitId ?: adUnit.adUnitId, ad, adUnit.adPriority ?: 0, requestId)
}
