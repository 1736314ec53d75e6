/*
 * Loads one native ad for an ad unit and hands the work to a network-specific controller. It
 * fetches the ad config on the default dispatcher, takes its first ad unit, maps the configured
 * network string to a controller, and then starts a load whose listener shares a network holder.
 * Any missing or disabled piece ends the call: it reports the supplied error through the show
 * callback and logs the cause.
 */
package com.google.ik_sdk.nativead2

import android.content.Context
import app.media.JobHolder
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.remoteconfig.FetchNativeAdDto
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAndShowNativeAd(
    iKAdCallback: AdShowCallback?,
    adError: IKAdError,
    activity: Context,
    adUnitId: String,
    dispatcherAdItem: IKWidgetAdViewCore,
    nativeSmallListener: IkmWidgetAdLayout,
    iKAdEventListener: AdEventListener,
    adItem: IKSdkProdWidgetDetailDto
) {
    val loaderHelper = AdLoaderHelper

    // The config object runs as a suspend block on Dispatchers.Default, so the lookup is off the
    // caller's thread and its result may be null.
    val nativeAd: IKAdapterDto? = withContext(Dispatchers.Default, FetchNativeAdDto(null) as suspend CoroutineScope.() -> IKAdapterDto?)

    // A null enable flag counts as disabled, because only an explicit true passes.
    val isAllowed = nativeAd?.enable == true
    if (nativeAd != null && isAllowed) {
        // Only the first ad unit is used. A null or empty list gives null, which fails just below.
        val adUnitDto: IKAdUnitDto? = nativeAd.adData?.let { remoteConfigData ->
            remoteConfigData.firstOrNull()
        }
        if (adUnitDto == null) {
            iKAdCallback?.onAdShowFail(adError)
            DebugLog.logWhenEnabled("IKNativeController_", LoadBackupAdsDtoNullLog.instance)
            return
        }
        val adNetworkDto = nativeAd.adNetwork
        // Shared with the listener, which reads the network picked below
        val network = JobHolder<AdNetwork>()
        network.value = AdNetwork.AD_MOB
        // The holder was just set to AD_MOB, so the first branch matches the AdMob value. Any
        // string that matches no branch yields null.
        val currentNetworkController = when (adNetworkDto) {
            network.value.value -> {
                network.value = AdNetwork.AD_MOB
                AdManager.adMobController
            }
            AdNetwork.AD_MANAGER.value -> {
                network.value = AdNetwork.AD_MANAGER
                AdManager.adManagerController
            }
            AdNetwork.AD_MAX.value -> {
                network.value = AdNetwork.AD_MAX
                AdManager.maxController
            }
            else -> {
                null
            }
        }
        if (currentNetworkController == null) {
            iKAdCallback?.onAdShowFail(adError)
            DebugLog.logWhenEnabled("IKNativeController_", LoadBackupNetworkNullLog.instance)
            return
        }

        // Loading runs in the helper's shared scope with the default timeout. The listener
        // receives the same controller and network holder chosen above.
        currentNetworkController.loadCoreAd(
            loaderHelper.scope,
            activity,
            adUnitDto,
            currentNetworkController.getCacheKey(),
            adUnitId,
            AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(),
            null,
            false,
            NativeAdLoadListener2(
                currentNetworkController,
                adUnitId,
                dispatcherAdItem,
                nativeSmallListener,
                network,
                iKAdEventListener,
                iKAdCallback,
                adItem
            )
        )
    }
    else{
        // Reached when the config is null or not enabled.
        iKAdCallback?.onAdShowFail(adError)
        DebugLog.logWhenEnabled("IKNativeController_", LoadBackupOtherObjectNullLog.instance)
    }
}
