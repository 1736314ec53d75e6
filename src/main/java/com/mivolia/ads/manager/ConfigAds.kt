/*
 * Picks a native banner ad for a screen from the ad configuration and loads it through whichever
 * of three loaders matches the configured network, and it also exposes a process-wide ConfigAds
 * and a way to fetch the open-ads settings. loadNativeBannerAds starts the shimmer placeholder on
 * the main looper, looks up the first enabled native-banner entry for the screen, and sends it to
 * the AdMob, Ad Manager or FAN loader. Each load failure, and any unrecognised network name, hands
 * the same three loader objects to loadBackupNativeBannerAds. When no ad may or can be loaded, or
 * something throws, the container is hidden and callback runs on the main thread.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsType
import com.mivolia.ads.manager.model.dto.OpenAdsDetails
import com.mivolia.ads.manager.model.native_ads.NBannerAM
import com.mivolia.ads.manager.model.native_ads.NBannerAdsManager
import com.mivolia.ads.manager.model.native_ads.NBannerFan
import com.mivolia.ads.manager.utils.LoggerAds
import com.mivolia.ads.manager.utils.UtilsAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Abstract base that joins MediationAdsManager with IApplication. At this level it answers the
 * IApplication hooks with fixed values, so a subclass that wants real metadata, languages or ad
 * configuration has to override them.
 */
abstract class ConfigAds : MediationAdsManager(), IApplication {
    override fun isDebug(): Boolean = true
    /**
     * Each of these four hooks returns null here, so callers get no metadata list, language list,
     * remote config or local JSON unless a subclass supplies one.
     */
    override fun getListMetaData(): List<MetaDataDefault>? = null
    override fun getListLanguageSupport(): List<LanguageData>? = null
    override fun getADSRemote(): ADSRemote? = null
    override fun getADSLocalJson(): String? = null
    var alreadyCheckSub = false

    companion object {
        /**
         * ConfigAds is abstract, so the empty object expression creates a concrete subclass with
         * no overrides. The lazy delegate builds it on first access, and its default synchronized
         * mode makes every caller share that single object.
         */
        val instance: ConfigAds by lazy { object : ConfigAds() {} }

        // For the callers that call getInstance(); the JVM name keeps it apart from instance's getter.
        @JvmName("instanceOf")
        fun getInstance(): ConfigAds = instance
    }

    /** Hands the stored open-ads config (null when there is none) to callbackDone on the main thread. */
    fun getOpenAds(callbackDone: (OpenAdsDetails?) -> Unit) {
        // Each call builds a new scope on the main dispatcher and passes this instance to
        // loadOpenAdsDetails; nothing in this file keeps or cancels the launched coroutine.
        CoroutineScope(Dispatchers.Main).launch { loadOpenAdsDetails(callbackDone, this@ConfigAds) }
    }

    /**
     * Loads the native banner configured for [screen] from the first enabled network,
     * falling back to the backup chain when that network fails or is unknown.
     */
    fun loadNativeBannerAds(
        layoutType: AdsLayoutType,
        activity: Activity,
        viewGroup: ViewGroup?,
        screen: String,
        context: Activity,
        callback: (() -> Unit)?,
        trackingScreen: String,
        callbackLoadSuccess: (() -> Unit)?
    ) {
        // The whole body runs on the IO dispatcher. The shimmer start and the hide-and-callback
        // paths are posted to the main looper; the rest, including the load callbacks below, runs
        // on the IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // This one main-looper handler is reused for the shimmer start and for the hide
                // path in the else branch below, so both view changes run on the UI thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // If viewGroup is null or has no child with this id, the lookup gives null and
                    // the shimmer simply does not start.
                    val shimmerContainerNative =
                        viewGroup?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                    shimmerContainerNative?.startShimmer()
                }
                if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                    activity.resources?.getDimensionPixelOffset(R.dimen._2sdp)
                    activity.resources?.getDimensionPixelOffset(R.dimen._1sdp)
                }

                // The three loaders are created fresh on every call and passed to every backup
                // call below, so the primary attempt and the fallback share the same instances.
                val nBannerAM = NBannerAM()
                val nBannerFan = NBannerFan()
                val nBannerAdsManager = NBannerAdsManager()
                // A null repository, a screen with no banner entry, or an entry with no enabled
                // native-banner detail all give null here. For example, with entries [native
                // disabled, banner enabled, native enabled] the third one is picked, because
                // firstOrNull needs both the type match and enableAds.
                val AdsDetail = mRepository?.getBannerDto(screen)
                    ?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds }
                // Both conditions must hold to try a load; if either fails, the else branch hides
                // the container and calls callback instead.
                if (UtilsAds.checkHasLoadAds(context) && AdsDetail != null) {
                    // When viewGroup is null this whole block is skipped, so neither callback nor
                    // callbackLoadSuccess is invoked and nothing is hidden.
                    viewGroup?.let {
                        // The network is chosen by comparing adsName to each AdsName value in
                        // turn, so only an exact match with one of the three values reaches a
                        // primary loader.
                        if (AdsDetail.adsName == AdsName.AD_MOB.value) {
                            // The AdMob loader is the only one of the three that is given
                            // layoutType.
                            nBannerAM.loadNativeAdmob(
                                context,
                                viewGroup,
                                AdsDetail.idAds,
                                screen,
                                object : AdsEventListener(
                                    trackingScreen,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_MOB.value
                                ) {
                                    // The base listener's handler runs first, with the tracking
                                    // screen and network given in the constructor, before control
                                    // moves to the fallback.
                                    override fun onAdFailedToLoad(
                                        param: String,
                                        typeAds: String,
                                        adsViewGroup: ViewGroup?,
                                        errMsg: LoadAdError?
                                    ) {
                                        super.onAdFailedToLoad(
                                            param,
                                            typeAds,
                                            adsViewGroup,
                                            errMsg
                                        )
                                        // On failure the caller's callback is wrapped and handed
                                        // to the backup chain, so it is up to that method whether
                                        // callback eventually runs.
                                        loadBackupNativeBannerAds(
                                            context,
                                            viewGroup,
                                            nBannerAM,
                                            nBannerFan,
                                            nBannerAdsManager,
                                            trackingScreen,
                                            screen,
                                            layoutType,
                                            {
                                                callback?.invoke()
                                            },
                                            callbackLoadSuccess
                                        )
                                    }

                                    override fun onAdLoaded(
                                        param: String,
                                        typeAds: String,
                                        adsViewGroup: ViewGroup?
                                    ) {
                                        super.onAdLoaded(param, typeAds, adsViewGroup)
                                        // Success only triggers callbackLoadSuccess; callback is
                                        // not invoked on this path.
                                        callbackLoadSuccess?.invoke()
                                    }
                                },
                                layoutType
                            )
                        } else if (AdsDetail.adsName == AdsName.AD_MANAGER.value) {
                            nBannerAdsManager.loadNativeAds(
                                context,
                                viewGroup,
                                AdsDetail.idAds,
                                screen,
                                object : AdsEventListener(
                                    trackingScreen,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_MANAGER.value
                                ) {
                                    // Same failure handling as the AdMob branch: base tracking
                                    // first, then the backup chain with the same loaders.
                                    override fun onAdFailedToLoad(
                                        param: String,
                                        typeAds: String,
                                        adsViewGroup: ViewGroup?,
                                        errMsg: LoadAdError?
                                    ) {
                                        super.onAdFailedToLoad(
                                            param,
                                            typeAds,
                                            adsViewGroup,
                                            errMsg
                                        )
                                        loadBackupNativeBannerAds(
                                            context,
                                            viewGroup,
                                            nBannerAM,
                                            nBannerFan,
                                            nBannerAdsManager,
                                            trackingScreen,
                                            screen,
                                            layoutType,
                                            {
                                                callback?.invoke()
                                            },
                                            callbackLoadSuccess
                                        )
                                    }

                                    // As with AdMob, a loaded ad reports only through
                                    // callbackLoadSuccess.
                                    override fun onAdLoaded(
                                        param: String,
                                        typeAds: String,
                                        adsViewGroup: ViewGroup?
                                    ) {
                                        super.onAdLoaded(param, typeAds, adsViewGroup)
                                        callbackLoadSuccess?.invoke()
                                    }
                                }
                            )
                        } else if (AdsDetail.adsName == AdsName.AD_FAN.value) {
                            nBannerFan.loadNativeFan(
                                context,
                                viewGroup,
                                AdsDetail.idAds,
                                screen,
                                object : AdsEventListener(
                                    trackingScreen,
                                    ActionAdsName.NATIVE,
                                    AdsName.AD_FAN.value
                                ) {
                                    // FAN failures also fall through to the same backup chain
                                    // after the base handler has run.
                                    override fun onAdFailedToLoad(
                                        param: String,
                                        typeAds: String,
                                        adsViewGroup: ViewGroup?,
                                        errMsg: LoadAdError?
                                    ) {
                                        super.onAdFailedToLoad(
                                            param,
                                            typeAds,
                                            adsViewGroup,
                                            errMsg
                                        )
                                        loadBackupNativeBannerAds(
                                            context,
                                            viewGroup,
                                            nBannerAM,
                                            nBannerFan,
                                            nBannerAdsManager,
                                            trackingScreen,
                                            screen,
                                            layoutType,
                                            {
                                                callback?.invoke()
                                            },
                                            callbackLoadSuccess
                                        )
                                    }

                                    override fun onAdLoaded(
                                        param: String,
                                        typeAds: String,
                                        adsViewGroup: ViewGroup?
                                    ) {
                                        super.onAdLoaded(param, typeAds, adsViewGroup)
                                        callbackLoadSuccess?.invoke()
                                    }
                                }
                            )
                        } else {
                            // An enabled entry whose network name matches none of the three goes
                            // straight to the backup chain without trying a primary load.
                            loadBackupNativeBannerAds(
                                context,
                                viewGroup,
                                nBannerAM,
                                nBannerFan,
                                nBannerAdsManager,
                                trackingScreen,
                                screen,
                                layoutType,
                                {
                                    callback?.invoke()
                                },
                                callbackLoadSuccess
                            )
                        }
                    }
                } else {
                    // The view change is posted because this code runs on the IO dispatcher and
                    // views must be changed on the main thread.
                    handler.post {
                        viewGroup?.visibility = View.GONE
                        callback?.invoke()
                    }
                }
            } catch (ex: Exception) {
                // A null exception message is logged as the text "null", since toString is called
                // on the nullable value.
                LoggerAds.d(ex.message.toString())
                // Any exception thrown in the try block ends the same way as the no-ad path: the
                // container is hidden and callback runs on the main looper.
                Handler(Looper.getMainLooper()).post {
                    viewGroup?.visibility = View.GONE
                    callback?.invoke()
                }
            }
        }
    }

}
