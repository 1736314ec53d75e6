/*
 * Singleton interstitial controller built on AdLoader2 that wires five per-network AdLoader3
 * controllers: two are required, and three may be null when their factory yields none.
 * showInterstitial builds a JobHolder and an InterAdCallback for one show and hands them to
 * showInterstitialFlow on a background coroutine in the object's own scope. collectPriorities and
 * hasLoadedAd query the controllers for loaded ads, and preloadInterDto retries the inter config
 * lookup with one-second pauses. startInterActivity is the fallback when a show fails. Shared
 * state lives in cachedInterDto, isShowing and the static IkmInterAdActivity.adCallback.
 */
package com.google.ik_sdk.inter

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.media.JobHolder
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.NclConfigCache
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.remoteconfig.AdCache
import com.google.ik_sdk.callback.AdCallback2
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InterController : AdLoader2() {

    /**
     * Built on first access, and the factory result must be a non-null AdLoader3 or the cast
     * throws at that point.
     */
    override val adManagerController: AdLoader3 by lazy { RequestHandlerFactory.instance.invoke() as AdLoader3 }

    /**
     * Reads AdCache.interstitialAdapter on the Default dispatcher and returns it.
     */
    override suspend fun loadAdsInBackground() = withContext(Dispatchers.Default) {
        AdCache.interstitialAdapter
    }

    override val adMobController: AdLoader3 by lazy { AdCreatorFactory.instance.invoke() as AdLoader3 }
    /**
     * Nullable casts: a null factory result leaves this network out, and the callers below treat
     * it as having no ads.
     */
    override val maxController: AdLoader3? by lazy { OptionalPreloadFactory.instance.invoke() as AdLoader3? }
    override val fairBidController: AdLoader3? by lazy { OptionalAdapterFactory.instance.invoke() as AdLoader3? }
    override val ikController: AdLoader3? by lazy { AdLoaderFactory.instance.invoke() as AdLoader3? }

    fun showInterstitial(
        activity: Activity,
        screen: String,
        autoReloadAfterShow: Boolean,
        listener: AdCallback2?,
    ) {
        DebugLog.logWhenEnabled("InterController_", ShowAdsLabel.instance)
        // One holder per call, shared by the callback and the flow, so cancelJob in the callback
        // touches only this show's job.
        val scope = JobHolder<Any?>()
        val adCallback = InterAdCallback(scope, listener, autoReloadAfterShow, activity)
        val listPriority = arrayListOf<SDKAdPriorityDto>()
        // this.scope is the object's coroutine scope, not the local JobHolder named scope above.
        this.scope.launch(Dispatchers.Default) {
            showInterstitialFlow(listPriority, scope, listener, activity, screen, adCallback)
        }
    }

    /**
     * Appends one SDKAdPriorityDto per loaded ad of the chosen network, tagged with
     * adNetwork.value. The list is never cleared here, so calling twice for the same network adds
     * the same ads twice. For example, two loaded AdMob ads add two entries.
     */
    suspend fun collectPriorities(
        listPriority: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        priority: Int
    ) {
        when (adNetwork) {
            AdNetwork.AD_MOB -> {
                adMobController.getLoadedAds(priority, false).forEach { loadedAd ->
                    listPriority.add(
                        SDKAdPriorityDto(
                            adNetwork.value,
                            loadedAd.adPriority,
                            loadedAd.showPriority
                        )
                    )
                }
            }

            AdNetwork.AD_MANAGER -> {
                adManagerController.getLoadedAds(priority, false).forEach { loadedAd ->
                    listPriority.add(
                        SDKAdPriorityDto(
                            adNetwork.value,
                            loadedAd.adPriority,
                            loadedAd.showPriority
                        )
                    )
                }
            }

            // A null optional controller contributes an empty list, which leaves listPriority
            // unchanged.
            AdNetwork.AD_MAX -> {
                (maxController?.let { it.getLoadedAds(priority, false) } ?: emptyList()).forEach { loadedAd ->
                    listPriority.add(
                        SDKAdPriorityDto(
                            adNetwork.value,
                            loadedAd.adPriority,
                            loadedAd.showPriority
                        )
                    )
                }
            }

            AdNetwork.AD_FAIR_BID -> {
                (fairBidController?.let { it.getLoadedAds(priority, false) } ?: emptyList()).forEach { loadedAd ->
                    listPriority.add(
                        SDKAdPriorityDto(
                            adNetwork.value,
                            loadedAd.adPriority,
                            loadedAd.showPriority
                        )
                    )
                }
            }

            AdNetwork.AD_IK -> {
                (ikController?.let { it.getLoadedAds(priority, false) } ?: emptyList()).forEach { loadedAd ->
                    listPriority.add(
                        SDKAdPriorityDto(
                            adNetwork.value,
                            loadedAd.adPriority,
                            loadedAd.showPriority
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks AdMob, Ad Manager, MAX, FairBid and IK in that order and stops at the first ready
     * one. A missing optional controller counts as not ready, and every check gets the same value
     * 8.
     */
    suspend fun hasLoadedAd(adsPriority: Boolean): Boolean {
        val condition = 8
        return adMobController.isAdReady(adsPriority, condition) ||
                adManagerController.isAdReady(adsPriority, condition) ||
                maxController?.isAdReady(adsPriority, condition) == true ||
                fairBidController?.isAdReady(adsPriority, condition) == true ||
                ikController?.isAdReady(adsPriority, condition) == true
    }

    /**
     * Tries the config lookup up to three times, with a one-second delay before each retry, so a
     * missing config costs about two seconds. A null result on the first try keeps any earlier
     * cachedInterDto, so a stale cached value is returned without retrying. The third try assigns
     * its result directly.
     */
    override suspend fun preloadInterDto(): IKSdkInterDto? {
        AdConfigRepository.getInstance()?.getInterConfig()?.let { cachedInterDto = it }
        if (cachedInterDto == null) {
            delayCoroutine()
            AdConfigRepository.getInstance()?.getInterConfig()?.let { cachedInterDto = it }
            if (cachedInterDto == null) {
                delayCoroutine()
                cachedInterDto = AdConfigRepository.getInstance()?.getInterConfig()
            }
        }

        return cachedInterDto
    }

    suspend fun startInterActivity(
        context: Context?,
        error: IKAdError,
        listener: AdCallback2?
    ) {
        val enable = NclConfigCache.isCtItEnabled()
        if (enable) {
            // Set before the context check so that each failure below is reported through the same
            // static callback, which is then cleared.
            IkmInterAdActivity.adCallback = listener
            if (context == null) {
                IkmInterAdActivity.adCallback?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                IkmInterAdActivity.adCallback = null
                return
            }
            runCatching {
                // On success the callback stays in the static field for the started activity.
                context.startActivity(Intent(context, IkmInterAdActivity::class.java))
            }.getOrElse {
                IkmInterAdActivity.adCallback?.onAdsShowFail(IKAdError(IKSdkErrorCode.RUNNING_EXCEPTION))
                IkmInterAdActivity.adCallback = null
            }
        } else {
            // With the fallback off, the original show error goes straight to the listener.
            listener?.onAdsShowFail(error)
        }
    }
}
