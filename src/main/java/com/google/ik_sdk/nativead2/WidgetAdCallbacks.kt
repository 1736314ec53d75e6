/*
 * Handles the result of showing a widget ad. When showing fails, it either reloads the same widget
 * while a shared retry budget lasts, or collects the loaded ads from three networks and renders
 * the best one through that network's controller. If no ad or controller is usable, it calls
 * AdManager.loadFallbackAds instead. The fallback work runs on Dispatchers.Default while holding
 * adLoader's mutex, so it is serialized with other holders of that lock. Successful shows and
 * clicks go to the delegate, and each outcome registers a different listener for the screen.
 */
package com.google.ik_sdk.nativead2

import com.google.ik_sdk.nativead2.WidgetAdItem
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * retryCounter is a shared Ref.IntRef, so decrements made here are seen by every holder of the
 * same reference.
 */
class WidgetAdCallbacks(
    private val delegate: NullSafeAdShowListener,
    private val screen: String,
    private val canRetry: Boolean,
    private val retryCounter: Ref.IntRef,
    private val adView: IKWidgetAdViewCore,
    private val adLayout: IkmWidgetAdLayout,
    private val adDetail: IKSdkProdWidgetDetailDto,
    private val listener: AdShowCallback,
    private val autoShow: Boolean
) : AdShowCallback {

    override fun onAdShowFail(error: IKAdError) {
        // A reload happens only when all three conditions hold; for example, a counter of 2 allows
        // two reloads for READY_CURRENT_AD failures, and the third such failure goes to the
        // fallback branch.
        if (canRetry && retryCounter.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            AdManager.loadWidgetAd(
                AdManager.adLoader, screen, adView, adLayout, adDetail, listener, autoShow
            )
            // The counter drops only after the reload call has been issued.
            retryCounter.element--
        } else {
            // retry fail => try with all fallback
            ShowFlags().enabled = autoShow
            // Both wrappers forward to listener; they are passed on to the fallback loader and the
            // renderer.
            val adCallback = AdEventForwarder(listener)
            val nativeCallback = NullSafeAdShowListener(listener)
            val listAllAd = ArrayList<WidgetAdItem>()

            // onAdShowFail returns without waiting for this coroutine, so the registration on the
            // last line of the method runs before the fallback finishes.
            AdManager.adLoader.scope.launch(Dispatchers.Default) {
                AdManager.adLoader.getMutex().withLock {
                    // The ads are appended in this order (AdMob, Manager, Max); because
                    // maxByOrNull keeps the first maximum, earlier networks win ties.
                    AdManager.loadNetworkAds(false, listAllAd, AdNetwork.AD_MOB)
                    AdManager.loadNetworkAds(false, listAllAd, AdNetwork.AD_MANAGER)
                    AdManager.loadNetworkAds(false, listAllAd, AdNetwork.AD_MAX)

                    // fallback without retry
                    val adNetworkPriorityAd =
                        listAllAd.maxByOrNull { AdManager.findPriority(AdManager.adLoader, it)?.adPriority ?: 0 }
                            ?: run {
                                // no ad can be loaded
                                AdManager.loadFallbackAds(
                                    false, listener, screen, adView, adLayout, adCallback, adDetail, nativeCallback, false, autoShow
                                )
                                // Returning from withLock ends the coroutine and releases the
                                // mutex.
                                return@withLock
                            }

                    // Keeps every ad whose adPriority equals the top value, with a missing
                    // priority counted as 0; for example, priorities 3, 5, 5 keep the two ads with
                    // priority 5.
                    val listPriorityAds = listAllAd.filter {
                        AdManager.findPriority(AdManager.adLoader, it)?.adPriority
                            ?: 0 >= AdManager.findPriority(AdManager.adLoader, adNetworkPriorityAd)?.adPriority ?: 0
                    }

                    // Get final ad with max show_priority
                    val adMaxShowPriority = listPriorityAds.maxByOrNull {
                        (it.getAdDto(it) as? SDKAdPriorityDto)?.showPriority ?: 0
                    } ?: listAllAd.firstOrNull()
                    // The adsName value picks the controller, and any unmatched name yields null.
                    val adNetwork = (adMaxShowPriority?.let { it.getAdDto(it) } as? SDKAdPriorityDto)?.adsName
                    val controller = when (adNetwork) {
                        AdNetwork.AD_MOB.value -> AdManager.getMobController()
                        AdNetwork.AD_MANAGER.value -> AdManager.getManagerController()
                        AdNetwork.AD_MAX.value -> AdManager.getMaxController()
                        else -> null
                    }
                    if (controller == null) {
                        // controller is null => fallback
                        AdManager.loadFallbackAds(
                            false, listener, screen, adView, adLayout, adCallback, adDetail, nativeCallback, false, autoShow
                        )
                        return@withLock
                    }

                    // show with retry callback fail
                    val immediatelyCall = launch { DelayCoroutine2() }
                    DebugLog.log("IKNativeController_") { "render ad fallback" }
                    controller.renderAdFallback(
                        AdManager.adLoader.scope,
                        screen,
                        adView,
                        adLayout,
                        adCallback,
                        WidgetShowCallback(
                            nativeCallback,
                            immediatelyCall,
                            screen,
                            adDetail,
                            adView,
                            adLayout,
                            adCallback
                        )
                    )
                    immediatelyCall.join()
                    // Runs only after the render call and the join.
                    AdManager.adLoader.register(screen, EmptyNativeAdListener())
                }
            }
        }
        // Runs on both branches, right after the reload or the launch.
        AdManager.adLoader.register(screen, EmptyLoadListener())
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        // If delegate.callback is null, the show event is dropped, but the listener swap below
        // still happens.
        delegate.callback?.onAdShowed(adData)
        AdManager.adLoader.register(screen, EmptyErrorListener())
    }

    /**
     * Clicks are passed to the delegate as they are.
     */
    override fun onAdClick() {
        delegate.onAdClick()
    }
}
