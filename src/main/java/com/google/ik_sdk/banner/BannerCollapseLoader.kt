/*
 * Loads a collapsible banner into the given ad view. It first checks the premium and enable flags,
 * then waits for the collapse config from BannerCollapseManager. A matching screen entry with data
 * is tried once. Otherwise the AdMob and Ad Manager adapters become one flat waterfall, tried in
 * order until a step gives true. Each attempt goes through loadBannerAd, which suspends until a
 * coroutine launched on the manager's scope resumes it with a Boolean. Most failures go to the
 * shared callback, but the premium and unsupported-network cases go straight to the delegate.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

private const val TAG = "BannerCollapseController_"

class BannerCollapseLoader {
    companion object {
        suspend fun load(
            delegate: AdShowCallback?,
            itemAds: IKSdkProdWidgetDetailDto,
            screen: String,
            adView: IKWidgetAdViewCore
        ) {
            // A false result means the user must not see ads
            if (!PremiumChecker.checkPremium()) {
                delegate?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
                DebugLog.logWhenEnabled(TAG) { "user premium, skip collapse banner" }
                return
            }
            DebugLog.logWhenEnabled(TAG) { "load collapse banner: $itemAds" }
            // A null or false enable flag returns here without calling any callback.
            if (itemAds.enable != true) return

            // One forwarder is built per load call and handed to every attempt, including each
            // waterfall step.
            val loadedCallback = AdEventForwarder(delegate)

            // This callback receives the method's own failures (bad context, no config, no
            // adapters, nothing loaded).
            val callback = BannerCollapseListener2(
                delegate,
                screen,
                itemAds,
                adView,
                loadedCallback
            )

            // Only the application context is used; when getContext gives null, the failure goes
            // to callback, not to delegate.
            val activity = WeakReference(IKBaseApplication.getContext()?.applicationContext).get() ?: run {
                callback.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                DebugLog.logWhenEnabled(TAG) { "context not valid" }
                return
            }
            // This can suspend for about two seconds while the manager polls; a null result ends
            // in the run branch at the bottom.
            val awaitCollapseDto = BannerCollapseManager.awaitCollapseDto()
            // Set only inside the waterfall, when a step resumes with true.
            var hasLoaded = false
            awaitCollapseDto?.let { dto ->
                // 1. Try specific config by screen
                dto.mapScreen?.find {
                    // Matching is by substring of screenName, so an entry named "home,settings"
                    // matches screen "home"; the first match wins, and its format must equal
                    // "banner" exactly.
                    it.screenName?.contains(screen) == true && it.adFormat == "banner"
                }?.let { screenAd ->
                    val adUnit = screenAd.data
                    // An entry with null data falls through to the global adapters below.
                    if (adUnit != null) {
                        DebugLog.logWhenEnabled(TAG) { "load collapse banner from screen config" }
                        loadBannerAd(
                            delegate,
                            activity,
                            itemAds,
                            adView,
                            screen,
                            loadedCallback,
                            BannerCollapseManager.scope,
                            adNetwork = screenAd.adNetwork,
                            adUnit = adUnit,
                            callback
                        )
                        // Returns whatever Boolean loadBannerAd gave, so a false result here never
                        // reaches the waterfall.
                        return
                    }
                }

                // 2. Fallback to global adapters
                val adapters = dto.adapters?.filter { listOf(AdNetwork.AD_MANAGER.value, AdNetwork.AD_MOB.value).contains(it.adNetwork) }
                // Adapters for other networks were filtered out, so a list holding only other
                // networks counts as empty.
                if (adapters.isNullOrEmpty()) {
                    callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                    DebugLog.logWhenEnabled(TAG) { "no adapter to load collapse banner" }
                } else {
                    // Adapters with null or empty adUnits are skipped; each remaining one becomes
                    // a list of steps, built on Default and joined in adapter order.
                    val waterfall = withContext(Dispatchers.Default) {
                        adapters
                            .mapNotNull { ad ->
                                ad.adUnits?.takeIf { it.isNotEmpty() }?.createWaterfall(ad.adNetwork.orEmpty())
                            }
                            .flatten()
                    }
                    // Steps run one at a time, because each loadBannerAd call suspends until
                    // resumed, so a step starts only after the one before it gave false.
                    for ((adNetwork, adUnit) in waterfall) {
                        // Each waterfall step wraps the shared listener
                        val isolatedCallback = WaterfallStepListener(callback)
                        val isEnd = loadBannerAd(
                            delegate,
                            activity,
                            itemAds,
                            adView,
                            screen,
                            loadedCallback,
                            BannerCollapseManager.scope,
                            adNetwork,
                            adUnit,
                            isolatedCallback
                        )
                        if (isEnd) {
                            hasLoaded = true
                            break
                        }
                    }
                    // Reached when the waterfall is empty or every step gave false.
                    if (!hasLoaded) {
                        callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                        DebugLog.logWhenEnabled(TAG) { "no collapse banner loaded" }
                    }
                }
            } ?: run {
                // Runs only when the config is still null after polling; the let block itself
                // always yields Unit.
                callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                DebugLog.logWhenEnabled(TAG) { "no adapter to load collapse banner" }
            }
        }

        /**
         * The launched job belongs to the given scope, not to the caller, so cancelling the caller
         * does not by itself cancel a load already started.
         */
        private suspend fun loadBannerAd(
            delegate: AdShowCallback?, activity: Context,
            itemAds: IKSdkProdWidgetDetailDto,
            adView: IKWidgetAdViewCore, screen: String,
            loadedCallback: AdEventForwarder,
            scope: CoroutineScope,
            adNetwork: String?,
            adUnit: IKAdUnitDto,
            collapseCallback: AdShowCallback,
        ): Boolean = suspendCancellableCoroutine { continuation ->
            DebugLog.logWhenEnabled(TAG) { "load collapse banner ad" }
            // The Boolean returned is whatever the launched coroutine resumes the continuation
            // with; an unsupported network gives false at once.
            when (adNetwork) {
                // The AdMob and Ad Manager branches differ only in which coroutine class they
                // build; both receive the same arguments and continuation.
                AdNetwork.AD_MOB.value -> {
                    scope.launch {
                        BannerCollapseCoroutine(
                            activity, adUnit, itemAds, adView, screen, loadedCallback, continuation, collapseCallback
                        )
                    }
                }

                AdNetwork.AD_MANAGER.value -> {
                    scope.launch {
                        AdManagerBannerCollapseCoroutine(
                            activity, adUnit, itemAds, adView, screen, loadedCallback, continuation, collapseCallback
                        )
                    }
                }

                else -> {
                    // This failure goes to delegate rather than collapseCallback, so the waterfall
                    // step wrapper does not see it.
                    delegate?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                    DebugLog.logWhenEnabled(TAG) { "no data to load collapse banner" }
                    continuation.resume(false)
                }
            }
        }
    }
}
