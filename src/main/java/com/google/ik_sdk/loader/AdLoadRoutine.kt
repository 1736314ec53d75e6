/*
 * Loads one backup ad for the adapter that the registry returns. It stops early if ads are not
 * allowed, and it reports NO_DATA_TO_LOAD_AD when there is no enabled adapter. Otherwise it sends
 * the adapter's first ad unit to the loader for that adapter's network. The outcome goes through
 * an AdLoadResultHandler that wraps the optional listener together with the registry. Every
 * listener notification is paired with a registry log line.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

internal class AdLoadRoutine(
    private val registry: AdLoaderRegistry,
    private val listener: AdLoadListener?,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        // Premium gate: when it fails, the listener gets USER_PREMIUM and no adapter lookup
        // happens.
        if (!PremiumChecker.canLoadAds()) {
            listener?.onAdLoadFail(
                IKAdError(IKSdkErrorCode.USER_PREMIUM))
            registry.log("loadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}")
            return
        }

        // If no application context is available, the method returns without notifying the
        // listener.
        val context = WeakReference(IKBaseApplication.appContext()).get() ?: return

        val adapterDto = registry.getAdapterDto()
        // Both a missing adapter and a disabled one lead to the same NO_DATA_TO_LOAD_AD failure.
        if (adapterDto == null || !adapterDto.enable) {
            listener?.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            registry.log("loadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}")
            return
        }

        // Every network branch below and the fallback branch share this one handler.
        val callback = AdLoadResultHandler(listener, registry)

        // A null ad list or an empty one (next line) also returns without calling the listener.
        val adData = adapterDto.adData ?: return

        val firstData = adData.firstOrNull() ?: return

        registry.log("loadAd_ loadBackupAd")
        // The adapter's adNetwork value is compared with each AdNetwork value. Only the first
        // adData entry is used, wrapped as IKAdUnitDto(adUnitId, 0). A missing showPriority is
        // sent as 0.
        when (adapterDto.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                // Each loader accessor is called with ?., so if a network's loader is null nothing
                // is loaded and nothing is reported.
                registry.adMobLoader()?.loadBackupAd(
                    adUnit = IKAdUnitDto(firstData.adUnitId, 0),
                    scriptName = AdsScriptName.OPEN_ADMOB_BACKUP.value,
                    priority = adapterDto.showPriority ?: 0,
                    context = context,
                    callback = callback,
                    scope = scope
                )
            }
            AdNetwork.AD_MANAGER.value -> {
                registry.adManagerLoader()?.loadBackupAd(
                    adUnit = IKAdUnitDto(firstData.adUnitId, 0),
                    scriptName = AdsScriptName.OPEN_ADMANAGER_BACKUP.value,
                    priority = adapterDto.showPriority ?: 0,
                    context = context,
                    callback = callback,
                    scope = scope
                )
            }
            AdNetwork.AD_MAX.value -> {
                registry.maxLoader()?.loadBackupAd(
                    adUnit = IKAdUnitDto(firstData.adUnitId, 0),
                    scriptName = AdsScriptName.OPEN_MAX_BACKUP.value,
                    priority = adapterDto.showPriority ?: 0,
                    context = context,
                    callback = callback,
                    scope = scope
                )
            }
            AdNetwork.AD_FAIR_BID.value -> {
                registry.fairBidLoader()?.loadBackupAd(
                    adUnit = IKAdUnitDto(firstData.adUnitId, 0),
                    scriptName = AdsScriptName.OPEN_MAX_BACKUP.value,
                    priority = adapterDto.showPriority ?: 0,
                    context = context,
                    callback = callback,
                    scope = scope
                )
            }
            AdNetwork.AD_IK.value -> {
                registry.ikLoader()?.loadBackupAd(
                    adUnit = IKAdUnitDto(firstData.adUnitId, 0),
                    scriptName = AdsScriptName.OPEN_MAX_BACKUP.value,
                    priority = adapterDto.showPriority ?: 0,
                    context = context,
                    callback = callback,
                    scope = scope
                )
            }
            else -> {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
                registry.log("loadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}")
            }
        }
    }
}
