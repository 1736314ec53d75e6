/*
 * Binds AdMob native ads into widget layouts and owns the three networks' native controllers.
 * preloadScreenAd keeps one ad per screen in preloaded. showAd takes that ad if there is one;
 * otherwise it loads a fresh ad from the best enabled AdMob adapter in the native config. Both
 * paths go through bind and end in onAdShowed. preloaded and clickCallbacks share preloaded's
 * lock.
 */
package com.google.ik_sdk.nativead2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads native ads for widget views: takes the ad unit from the cached native config, requests
 * the ad from the network and binds it into the widget's ad layout.
 */
class AdManager {

    /**
     * SupervisorJob keeps one failing launch from cancelling the others. Dispatchers.Main runs
     * each launch on the UI thread, where the ad loads and bind's view work happen.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Native ads loaded ahead for a screen, taken by the screen's next showAd. */
    private val preloaded = HashMap<String, NativeAd>()

    /** Show callbacks of the screens whose preloaded ad was shown, told when that ad is clicked. */
    private val clickCallbacks = HashMap<String, AdShowCallback>()

    /**
     * Loads the native ad of a screen ahead of its showAd; the listener hears whether it loaded.
     */
    fun preloadScreenAd(screen: String, listener: AdLoadListener) {
        scope.launch {
            val unitId = nativeUnit()?.second
            val context = IKBaseApplication.getContext()
            // A missing unit and a missing app context both end with NO_DATA_TO_LOAD_AD, and
            // nothing is requested.
            if (unitId == null || context == null) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return@launch
            }
            AdLoader.Builder(context, unitId)
                .forNativeAd { nativeAd ->
                    synchronized(preloaded) { preloaded.put(screen, nativeAd) }?.destroy()
                    // put returns the ad this screen held before, and that ad is destroyed outside
                    // the lock. A second preload therefore replaces the first ad instead of
                    // keeping both.
                    listener.onAdLoaded()
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        listener.onAdLoadFail(IKAdError(error))
                    }

                    override fun onAdClicked() {
                        // The callback is set only once showAd has shown this preloaded ad, so a
                        // click before that finds no callback. The map is read under preloaded's
                        // lock, the same lock showAd writes it under.
                        synchronized(preloaded) { clickCallbacks[screen] }?.onAdClick()
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /** The native config's AdMob adapter and its ad unit id, if it has one. */
    private suspend fun nativeUnit(): Pair<IKAdapterDto, String>? {
        val adapter = withContext(Dispatchers.IO) {
            runCatching { AdConfigRepository.getInstance()?.getNativeConfig()?.adapters }.getOrNull()
        }?.filter { it.enable == true && it.adNetwork == AdNetwork.AD_MOB.value }
            ?.maxByOrNull { it.showPriority ?: 0 } ?: return null
        // The adapter picked above is the enabled AdMob one with the highest showPriority, for
        // example 5 over 2. A null priority counts as 0 and a tie keeps the first. Any repository
        // exception, or a null or blank unit id, makes the whole result null.
        val unitId = adapter.single?.adUnitId?.trim()
        return if (unitId.isNullOrBlank()) null else adapter to unitId
    }

    fun showAd(
        placement: String,
        activity: IKWidgetAdViewCore,
        parent: IkmWidgetAdLayout,
        dto: IKSdkProdWidgetDetailDto,
        callback: AdShowCallback,
    ) {
        scope.launch {
            // Taking the ad and registering its click callback happen in one locked step, so each
            // preloaded ad is shown only once, by the first showAd for its placement.
            val ready = synchronized(preloaded) { preloaded.remove(placement)?.also { clickCallbacks[placement] = callback } }
            if (ready != null) {
                DebugLog.logWhenEnabled(TAG) { "showAd $placement: preloaded ad" }
                bind(activity, parent, ready)
                // A preloaded ad carries the placement in place of a unit id, and 0 for both
                // priorities.
                val loaded = IKSdkBaseLoadedAd(placement, ready, 0, 0)
                loaded.adNetwork = AdNetwork.AD_MOB.value
                loaded.adFormat = dto.adFormat ?: "native"
                callback.onAdShowed(loaded)
                return@launch
            }
            val (adapter, unitId) = nativeUnit() ?: run {
                DebugLog.logWhenEnabled(TAG) { "showAd $placement: no native unit" }
                callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return@launch
            }
            DebugLog.logWhenEnabled(TAG) { "showAd $placement: load $unitId" }
            // With nothing preloaded, each showAd sends a new request, and its clicks go straight
            // to this callback rather than through clickCallbacks.
            AdLoader.Builder(activity.context, unitId)
                .forNativeAd { nativeAd ->
                    bind(activity, parent, nativeAd)
                    val loaded = IKSdkBaseLoadedAd(unitId, nativeAd, adapter.single?.adPriority ?: 0, adapter.showPriority ?: 0)
                    loaded.adNetwork = AdNetwork.AD_MOB.value
                    loaded.adFormat = dto.adFormat ?: "native"
                    callback.onAdShowed(loaded)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        DebugLog.logWhenEnabled(TAG) { "showAd $placement: load failed $error" }
                        callback.onAdShowFail(IKAdError(error))
                    }

                    override fun onAdClicked() {
                        callback.onAdClick()
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /** True when a network's native controller keeps an unexpired ad (force: as AdLoader3.isAdReady). */
    fun isReady(force: Boolean): Boolean =
        adMobController.isAdReady(force, 8) || adManagerController.isAdReady(force, 8) ||
            maxController?.isAdReady(force, 8) == true

    /** Puts the ad's assets into the layout's views and the layout, wrapped in a NativeAdView, into the widget. */
    private fun bind(widget: IKWidgetAdViewCore, layout: IkmWidgetAdLayout, nativeAd: NativeAd) {
        // Only TextView and ImageView slots get assets filled in. Slots of other types are still
        // registered with the NativeAdView but stay empty.
        val adView = NativeAdView(widget.context)
        (layout.titleView as? TextView)?.text = nativeAd.headline
        (layout.bodyView as? TextView)?.text = nativeAd.body
        (layout.callToActionView as? TextView)?.text = nativeAd.callToAction
        (layout.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        adView.headlineView = layout.titleView
        adView.bodyView = layout.bodyView
        adView.callToActionView = layout.callToActionView
        adView.iconView = layout.iconView
        // This is null when the layout has no media view or when that view is not AdMob's
        // MediaView.
        adView.mediaView = layout.mediaView?.mediaViewFor(AdNetwork.AD_MOB) as? MediaView
        (layout.parent as? ViewGroup)?.removeView(layout)
        // The layout is detached from any earlier parent first, because adding a view that already
        // has a parent throws.
        adView.addView(layout)
        // setNativeAd comes after the asset views are registered, so the SDK can track them.
        adView.setNativeAd(nativeAd)
        widget.adViewLayout?.removeAllViews()
        widget.adViewLayout?.addView(adView)
        widget.adViewLayout?.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "AdManager"

        @JvmField
        val instance = AdManager()

        /** The networks' native controllers, made on first use (MAX's only when its SDK is there). */
        @JvmStatic
        val adMobController: NativeAdController by lazy { com.google.ik_sdk.ads.NativeAdManager() }

        @JvmStatic
        val adManagerController: NativeAdController by lazy { com.google.ik_sdk.nativead.NativeAdManager() }

        /**
         * This is null when the factory returns null, and isReady then counts MAX as not ready.
         */
        @JvmStatic
        val maxController: NativeAdController? by lazy { OptionalWidgetFactory.INSTANCE.invoke() as NativeAdController? }
    }
}
