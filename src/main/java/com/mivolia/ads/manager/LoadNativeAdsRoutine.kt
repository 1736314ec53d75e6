/*
 * Loads one native ad into a container for a given screen, choosing the provider from the
 * repository's configuration. run() builds one loader per provider, all tagged with the screen,
 * and queues the shimmer hide. It then looks up the first enabled native-ad entry for the screen
 * and dispatches on its adsName to the matching loader, handing it a listener that carries the
 * other loaders and both callbacks. callback is the failure path, invoked directly when loading is
 * not allowed, no entry exists, or an exception escapes.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.view.ViewGroup
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsType
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.model.native_ads.NativeAM
import com.mivolia.ads.manager.model.native_ads.NativeAdsModManager
import com.mivolia.ads.manager.model.native_ads.NativeFan
import com.mivolia.ads.manager.model.native_ads.NativeMAX
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import com.mivolia.ads.manager.utils.UtilsAds
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * screen selects the configuration entry and tags every loader, while trackingScreen goes only to
 * tracking, the listeners and the backup call, so the two may differ.
 */
class LoadNativeAdsRoutine(
    private val screen: String,
    private val ads: ConfigAds,
    private val activity: Activity,
    private val viewGroup: ViewGroup?,
    private val callback: () -> Unit,
    private val trackingScreen: String,
    private val layoutType: AdsLayoutType,
    private val callbackSuccess: () -> Unit,
) {
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun run() {
        // Any Exception thrown synchronously in this block lands in the catch below and is treated
        // as a load failure; exceptions inside the launched shimmer coroutine are not caught here.
        try {
            // All four loaders are built on every run even though at most one is started; the
            // listeners and the backup call receive NativeAM, NativeAdsModManager and NativeFan,
            // but never NativeMAX.
            val nativeAdsMod = NativeAM()
            nativeAdsMod.screen = screen

            val nativeAdManager = NativeAdsModManager()
            nativeAdManager.screen = screen

            val nativeAdFan = NativeFan()
            nativeAdFan.screen = screen

            val maxAd = NativeMAX()
            maxAd.screen = screen

            GlobalScope.launch(Dispatchers.Main) {
                ShimmerHideRoutine(viewGroup).run()
            }

            // Picks the first detail whose adsType equals NATIVE_AD.value and whose enableAds is
            // true, e.g. details [banner enabled, native disabled, native enabled] yield the
            // third; a null repository, banner DTO or adsDetails list, or no match, gives null and
            // so the failure callback.
            val advertisingId = ads.mRepository?.getBannerDto(screen)
                ?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value && it.enableAds }

            // checkHasLoadAds gates every provider for this activity; when it is false no tracking
            // or loading happens at all.
            if (UtilsAds.checkHasLoadAds(activity) && advertisingId != null) {
                // A null viewGroup skips every branch, and then this method invokes neither
                // callback nor callbackSuccess, so the caller gets no signal from here.
                viewGroup?.let {
                    // The comparison is exact string equality against each AdsName value, so any
                    // spelling or case difference falls to the else branch.
                    when (advertisingId.adsName) {
                        AdsName.AD_MOB.value -> {
                            // Only this branch records START_LOAD here, before the load begins;
                            // the other providers get no start event from this method.
                            TrackingManager.trackingAllAds(
                                context = activity,
                                actionName = ActionAdsName.NATIVE,
                                statusResult = StatusAdsResult.START_LOAD,
                                screen = trackingScreen,
                                actionWithAds = ActionWithAds.LOAD_ADS,
                                adsName = AdsName.AD_MOB.value
                            )
                            // From here the outcome is left to the listener, which holds
                            // callbackSuccess as callbackDone and callback as loadFailAction; this
                            // method returns without invoking either.
                            nativeAdsMod.initAdMob(
                                activity = activity,
                                parentView = it,
                                adsID = advertisingId.idAds,
                                layoutType = layoutType,
                                listener = NativeAdsListener1(
                                    trackingScreen = trackingScreen,
                                    configAds = ads,
                                    activity = activity,
                                    viewGroup = it,
                                    layoutType = layoutType,
                                    nativeAdMod = nativeAdsMod,
                                    nativeAdManager = nativeAdManager,
                                    nativeAdFan = nativeAdFan,
                                    callbackDone = callbackSuccess,
                                    loadFailAction = callback,
                                    actionWithAds = ActionAdsName.NATIVE,
                                    typeGgAds = AdsName.AD_MOB.value
                                )
                            )
                        }

                        AdsName.AD_MANAGER.value -> {
                            nativeAdManager.initAdManager(
                                context = activity,
                                viewGroup = it,
                                adUnitId = advertisingId.idAds,
                                layoutType = layoutType,
                                eventListener = NativeAdsListener2(
                                    trackingScreen = trackingScreen,
                                    configAds = ads,
                                    activity = activity,
                                    viewGroup = it,
                                    layoutType = layoutType,
                                    nativeAdMod = nativeAdsMod,
                                    nativeAdManager = nativeAdManager,
                                    nativeAdFan = nativeAdFan,
                                    callbackDone = callbackSuccess,
                                    loadFailAction = callback,
                                    actionWithAds = ActionAdsName.NATIVE,
                                    typeGgAds = AdsName.AD_MANAGER.value
                                )
                            )
                        }

                        AdsName.AD_FAN.value -> {
                            nativeAdFan.loadNativeFanFragment(
                                view = it,
                                activity = activity,
                                idAds = advertisingId.idAds,
                                listener = NativeAdsListener3(
                                    trackingScreen = trackingScreen,
                                    configAds = ads,
                                    activity = activity,
                                    viewGroup = it,
                                    layoutType = layoutType,
                                    nativeAdMod = nativeAdsMod,
                                    nativeAdManager = nativeAdManager,
                                    nativeAdFan = nativeAdFan,
                                    callbackDone = callbackSuccess,
                                    loadFailAction = callback,
                                    actionWithAds = ActionAdsName.NATIVE,
                                    typeGgAds = AdsName.AD_FAN.value
                                ),
                                layoutType = layoutType
                            )
                        }

                        AdsName.AD_MAX.value -> {
                            // Unlike the other three loaders, initAds receives no layoutType
                            // argument, so the layout type reaches this provider only through its
                            // listener.
                            maxAd.initAds(
                                activity = activity,
                                parentView = it,
                                adsID = advertisingId.idAds,
                                listener = NativeAdsListener4(
                                    trackingScreen = trackingScreen,
                                    configAds = ads,
                                    activity = activity,
                                    viewGroup = it,
                                    layoutType = layoutType,
                                    nativeAdMod = nativeAdsMod,
                                    nativeAdManager = nativeAdManager,
                                    nativeAdFan = nativeAdFan,
                                    callbackDone = callbackSuccess,
                                    loadFailAction = callback,
                                    actionWithAds = ActionAdsName.NATIVE,
                                    typeGgAds = AdsName.AD_MAX.value
                                )
                            )
                        }

                        else -> {
                            // An adsName that matches no known provider goes straight to the
                            // backup chain, which reports failure through callback.
                            ads.loadBackupNativeAds(
                                context = activity,
                                viewGroup = it,
                                layoutType = layoutType,
                                nativeAdsMod = nativeAdsMod,
                                nativeAdManager = nativeAdManager,
                                trackingScreen = trackingScreen,
                                nativeAdFacebook = nativeAdFan,
                                callbackLoadFail = callback,
                                callbackLoadSuccess = callbackSuccess
                            )

                        }

                    }
                }

            } else {
                // Loading not allowed or no enabled native entry: the failure callback runs
                // synchronously, possibly before the queued shimmer hide.
                callback.invoke()
            }

        } catch (e: java.lang.Exception) {
            // e.message can be null, in which case the logged text is the string "null"; the
            // failure callback follows either way.
            LoggerAds.d(e.message.toString())
            callback.invoke()
        }
    }
}
