/*
 * Loads and shows AppLovin MAX rewarded ads on top of the rewarded-ad base adapter. loadAd starts
 * AppLovin initialization, then either calls the base load directly or, if the helper is not yet
 * ready, launches DelayedSecondaryShowTask, which can reach the base load through superLoadAd. The
 * loadCoreAd override finds an Activity, rejects blank unit ids and loads when a ready ad already
 * exists, and then creates the MAX ad. That ad's listener gets holders for the job, the load
 * callback and the activity, so it works on the same objects as this method. showAd rejects
 * overlapping shows and otherwise runs the show on the main dispatcher.
 */
package com.google.ik_sdk.applovin

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.callback.CoreAdCallback
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.manager.IKAdsManager
import com.google.ik_sdk.reward.AdsListener
import com.google.ik_sdk.reward.RewardAdapterBase
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class MaxRewardedAdapter : RewardAdapterBase(AdNetwork.AD_MAX) {
    var rewardedAd: AdCallback? = null

    fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        adsListener: AdsListener
    ) {
        // A show requested while isAdShowing is set is reported as OTHER_ADS_SHOWING through the
        // listener, not queued.
        if (isAdShowing) {
            logMessage("showAd is Ad showing")
            adsListener.onShowError(
                adNetworkName,
                screen,
                "show_",
                IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
            )
            return
        }

        // The RewardedShowCoroutine instance is itself the coroutine body, so the show always runs
        // on Dispatchers.Main.
        coroutineScope.launch(Dispatchers.Main, block = RewardedShowCoroutine(this, adsListener, screen, activity))
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        placementId: String,
        widgetPlacementId: String,
        timeOutMillis: Int,
        size: IKSdkViewSize,
        reloadDefault: Boolean,
        adCallback: CoreAdCallback
    ) {
        logMessage("loadCoreAd pre start")
        // The activity lives in a Ref holder so the listener, which receives the same holder, sees
        // any later reassignment of it.
        val act = Ref.ObjectRef<WeakReference<Activity?>>()
        act.element = WeakReference(context as? Activity)

        // Fall back to the first tracked activity when the context is not an Activity
        if (act.element.get() == null) {
            // filterValues drops null entries, so firstOrNull yields the first non-null activity
            // in map order, or null when none exist.
            act.element = WeakReference(IKAdsManager.activityMap.filterValues { it != null }.values.firstOrNull())
        }

        if (act.element.get() == null) {
            adCallback.onAdLoadFail(adNetworkName, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            logMessage("loadCoreAd context not is Activity")
            return
        }

        // Trimming makes an id made only of whitespace count as blank, so it fails as
        // UNIT_AD_NOT_VALID.
        val unitId = adUnit.adUnitId?.trim()
        if (unitId.isNullOrBlank()) {
            adCallback.onAdLoadFail(adNetworkName, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }

        // A missing priority or cache size is passed as 0. When hasReadyAd is true the load ends
        // with READY_CURRENT_AD and no new ad is fetched.
        if (hasReadyAd(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adCallback.onAdLoadFail(adNetworkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")
        // These holders are shared with the listener below, so both refer to the same load
        // callback and job slot.
        val room = Ref.ObjectRef<AdLoadCallback?>()
        val jobRef = Ref.ObjectRef<Job?>()
        room.element = AdLoadCallback(
            adNetworkName,
            adUnit,
            adCallback
        )

        val activity = act.element.get()
        val rewardedAd = MaxRewardedAd.getInstance(unitId, activity)
        val revenueListener = getRevenueListener()
        // The listener is attached before loadAd so that it receives the load events.
        rewardedAd.setListener(
            RewardedAdListenerImpl(
                this,
                jobRef,
                timeOutMillis,
                rewardedAd,
                adUnit,
                revenueListener,
                room,
                scope,
                placementId,
                act
            )
        )

        rewardedAd.loadAd()
        // room.element was assigned just above, so tracking starts here with the placement id
        // right after the load request.
        room.element?.startTracking(this, placementId)
    }

    fun getRevenueListener(): MaxAdRevenueListener {
        // Every paid event is reported three times: to Adjust, to the paid-event tracker and to
        // the ad-revenue tracker, always as USD. Only the last call replaces a null network name
        // with "unknown" and tags the format as "reward".
        return MaxAdRevenueListener {
            val adjustRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustRevenue.setRevenue(it.revenue, "USD")
            adjustRevenue.setAdRevenueNetwork(it.networkName)
            adjustRevenue.setAdRevenueUnit(it.adUnitId)
            adjustRevenue.setAdRevenuePlacement(it.placement)
            Adjust.trackAdRevenue(adjustRevenue)
            AdRevenueTracker.trackPaidEvent("applovin", it.adUnitId, it.format.label, it.networkName, it.revenue)
            AdRevenueTracker.trackAdRevenue(
                adNetworkName,
                it.revenue,
                "USD",
                it.adUnitId,
                it.networkName ?: "unknown",
                "reward"
            )
        }
    }

    override fun loadAd(
        coroutineScope: CoroutineScope,
        adapterModel: IKAdapterDto?,
        adLoadListener: AdLoadListener?
    ) {
        // Without an application context no initialization is started, and the ready check below
        // then takes the deferred path unless the helper is already initialized.
        IKBaseApplication.context?.let {
            AppLovinHelper.initialize(it)
        }
        if (AppLovinHelper.initialized) {
            super.loadAd(coroutineScope, adapterModel, adLoadListener)
        } else {
            coroutineScope.launch { DelayedSecondaryShowTask(this@MaxRewardedAdapter, coroutineScope, adapterModel, adLoadListener)() }
        }
    }

    /** The base adapter's load, for DelayedSecondaryShowTask once MAX had its time to start. */
    fun superLoadAd(scope: CoroutineScope, data: IKAdapterDto?, listener: AdLoadListener?) {
        // Calls the base implementation directly, skipping the initialization check in this
        // class's loadAd override.
        super.loadAd(scope, data, listener)
    }
}
