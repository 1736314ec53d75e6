/*
 * Picks and shows MREC widget ads, and MAX is the only network with an adapter. requestMrec
 * gathers recently cached MAX ads off the main thread. showMrecIfValid then fails the caller's
 * callback when none were found, and otherwise calls runMrecShow. runMrecShow checks
 * PremiumChecker and the application context, waits up to about two seconds for the MREC config,
 * picks a network and hands the show to the lazily built EmptyAdWidget. showBackupAd loads a
 * widget ad instead when backup is enabled, and the object keeps the last fetched config in
 * mrecDto.
 */
package com.google.ik_sdk.mrec

import app.media.AdObject
import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.applovin.EmptyAdWidget
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.remoteconfig.AdCache
import com.google.ik_sdk.remoteconfig.FetchMrecAdDto
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdController : AdLoader2() {

    /**
     * Built on first access to value, and getMaxAdapter, loadMrecAds and runMrecShow all read this
     * one instance, so its cached ads are shared across calls.
     */
    val maxAdapterLazy: Lazy<EmptyAdWidget?> = lazy { EmptyAdWidget() }

    /**
     * Holds the last non-null MREC config read by waitForMrecDto, so a later repository read that
     * returns null still leaves the earlier config in use.
     */
    private var mrecDto: IKSdkMRECDto? = null

    override fun getAdMobAdapter(): AdLoader3? = null

    override fun getAdManagerAdapter(): AdLoader3? = null

    override fun getIkAdapter(): AdLoader3? = null

    /**
     * Only MAX gets an adapter here, since every other adapter getter returns null.
     */
    override fun getMaxAdapter(): AdLoader3? {
        return maxAdapterLazy.value
    }

    override fun getFallbackAdapter(): AdLoader3? = null

    override suspend fun loadAdsInBackground(): Any = withContext(Dispatchers.Default) {
        AdCache.interstitialAdapter to withContext(Dispatchers.Default, FetchMrecAdDto(null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun loadMrecAds(
        positiveOnly: Boolean,
        loadedAdsList: ArrayList<AdObject>,
        mapNetwork: AdNetwork,
        cacheHours: Int
    ) {
        // Any network other than AD_MAX yields no ads and leaves loadedAdsList unchanged;
        // cacheHours and positiveOnly are passed to the adapter as given.
        val loadedAds = when (mapNetwork) {
            AdNetwork.AD_MAX -> {
                maxAdapterLazy.value?.let {
                    it.getLoadedAds(cacheHours, positiveOnly)
                } ?: emptyList()
            }

            else -> emptyList()
        }
        // Stops at the first entry that is not a loaded MAX view
        val iterator = loadedAds.iterator()
        while (iterator.hasNext()) {
            // A next() that throws ends the loop the same way a null entry does, and entries
            // already added stay in loadedAdsList.
            val ads = runCatching { iterator.next() }.getOrNull() ?: break
            val adView = ads.loadedAd as MaxAdView? ?: break
            // Each kept entry is tagged with the network's value, the ad's own ad and show
            // priorities, and the format "mrec".
            loadedAdsList.add(
                AdObject(ads, SDKAdPriorityDto(
                    mapNetwork.value,
                    ads.adPriority,
                    ads.showPriority
                ), "mrec"))
        }
    }

    fun launchMaxShow(
        adapter: EmptyAdWidget,
        screen: String,
        adView: IKWidgetAdViewCore,
        adNetwork: AdNetwork,
        listenerHolder: MrecAdListener,
        showListener: AdShowCallback?,
        mrecDto: IKSdkProdWidgetDetailDto,
        loadJob: Job?
    ) {
        // Wraps the caller's callback with the load job, screen, widget config and view, and
        // listenerHolder is passed both here and to showAd.
        val wrappedListener = JobCancellingAdListener(
            showListener,
            loadJob,
            screen,
            mrecDto,
            adView,
            listenerHolder
        )

        // Show MREC on main thread
        adapter.showAd(scope, screen, adView, "", listenerHolder, wrappedListener)
    }

    fun showBackupAd(
        screen: String,
        mrecDto: IKSdkProdWidgetDetailDto,
        adView: IKWidgetAdViewCore,
        error: IKAdError,
        showListener: AdShowCallback?,
        adsListener: AdEventListener
    ) {
        // Backup applies only when enableBackup is exactly true, so null or false reports the
        // original error to the caller.
        if (mrecDto.enableBackup != true) {
            showListener?.onAdShowFail(error)
            return
        }

        // A missing application context fails with CONTEXT_NOT_VALID instead of the original
        // error.
        val context = WeakReference(IKBaseApplication.instance?.applicationContext).get() ?: run {
            showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // Returns at once, and the backup load runs later on scope with adsListener passed as its
        // options.
        scope.launch {
            loadWidgetAd(
                context = context,
                errorNotAvailable = error,
                mrecItem = mrecDto,
                options = adsListener,
                callback = showListener,
                viewCustom = adView,
                screen = screen
            )
        }
    }

    suspend fun showMrecIfValid(
        isValid: Boolean,
        showListener: AdShowCallback?,
        screen: String,
        adView: IKWidgetAdViewCore,
        listenerHolder: MrecAdListener,
        mrecDto: IKSdkProdWidgetDetailDto,
        isFromReload: Boolean
    ) {
        if (!isValid) {
            showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        } else {
            DebugLog.log("IKMRECController_") { "showMrecIfValid" }
            // The counter starts at 1 and lives in an IntRef object, so WidgetAdController
            // receives a reference to it rather than a copy of the number.
            val retryCount = Ref.IntRef().apply { element = 1 }

            // This wrapper replaces showListener for runMrecShow, so failures from runMrecShow go
            // to WidgetAdController, not straight to the caller.
            val wrapperAdsListener = WidgetAdController(
                showListener, screen, isFromReload, retryCount, adView, mrecDto
            )

            runMrecShow(
                screen = screen,
                adView = adView,
                adsListener = listenerHolder,
                showListener = wrapperAdsListener,
                mrecDto = mrecDto,
                error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }

    fun requestMrec(
        screen: String,
        adView: IKWidgetAdViewCore,
        mrecDto: IKSdkProdWidgetDetailDto,
        showListener: AdShowCallback?,
        isFullFlow: Boolean = false,
        showOnLoad: Boolean = true
    ) {
        MrecRequestParams().isFullFlow = isFullFlow
        DebugLog.log("IKMRECController_") { "requestMrec" }

        val wrapperAdsListener = MrecAdListener(showListener)
        val loadedAdsList = ArrayList<AdObject>()
        // Collects the MAX ads kept from the last hour off the main thread, then shows only if at
        // least one was added to the list.
        scope.launch(Dispatchers.Default) {
            loadMrecAds(true, loadedAdsList, AdNetwork.AD_MAX, 1)
            showMrecIfValid(
                loadedAdsList.isNotEmpty(),
                showListener,
                screen,
                adView,
                wrapperAdsListener,
                mrecDto,
                showOnLoad
            )
        }
    }

    /**
     * Reads the config up to three times, one second apart, so it waits at most about two seconds
     * plus repository time. It returns on the first non-null field, which is at once if an earlier
     * call already cached one.
     */
    suspend fun waitForMrecDto(): IKSdkMRECDto? {
        AdConfigRepository.getInstance()?.getMrecConfig()?.let { mrecDto = it }
        if (mrecDto != null) return mrecDto
        delay(1000)
        AdConfigRepository.getInstance()?.getMrecConfig()?.let { mrecDto = it }
        if (mrecDto != null) return mrecDto
        delay(1000)
        AdConfigRepository.getInstance()?.getMrecConfig()?.let { mrecDto = it }
        return mrecDto
    }

    suspend fun runMrecShow(
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener,
        showListener: AdShowCallback?,
        mrecDto: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        DebugLog.log("IKMRECController_") { "runMrecShow" }

        // A false check stops the show with the passed-in error before any wait for config.
        if (!PremiumChecker.check()) {
            showListener?.onAdShowFail(error)
            DebugLog.log("IKMRECController_") { "runMrecShow stopped: $error" }
            return
        }

        // Only checks that an application context exists at this moment, and the context is not
        // kept.
        if (WeakReference(IKBaseApplication.instance?.applicationContext).get() == null) {
            showListener?.onAdShowFail(error)
            DebugLog.log("IKMRECController_") { "runMrecShow context not valid" }
            return
        }

        // Get MREC configuration
        val config = waitForMrecDto()
        val adapters = config?.adapters

        // A null config and an empty adapter list fail the same way.
        if (adapters.isNullOrEmpty()) {
            showListener?.onAdShowFail(error)
            DebugLog.log("IKMRECController_") { "runMrecShow no adapters" }
            return
        }

        // First enabled adapter in show-priority order
        val primaryAdapter = adapters
            .filter { it.enable }
            .sortedWith(ShowPriorityComparator())
            .firstOrNull() ?: run {
                // Reached when adapters exist but none is enabled.
                showListener?.onAdShowFail(error)
                DebugLog.log("IKMRECController_") { "runMrecShow no enabled adapter" }
                return
            }

        // Get MREC configuration for the screen
        val mrecConfig = config?.mapScreen?.firstOrNull { screenConfig ->
            screenConfig.screenName?.contains(screen) == true &&
            screenConfig.adFormat == "mrec"
        }

        // Get ad source network
        val adSource = adapters.filter { it.enable }.maxByOrNull { it.showPriority ?: 0 }
        // A screen entry wins even if its adNetwork is null. The screen match is a substring test
        // on screenName and takes the first match. Otherwise the enabled adapter with the highest
        // showPriority (null counts as 0) is used only when it has adData.
        val adNetwork = when {
            // Example: with entries named "home_main" then "home", both with adFormat "mrec",
            // screen "home" picks "home_main", because contains matches it first in list order.
            mrecConfig != null -> mrecConfig.adNetwork
            // Example: enabled adapters with showPriority 2, null and 5 give the one with 5,
            // disabled ones are ignored, and on a tie maxByOrNull keeps the first in list order.
            adSource != null -> {
                if (!adSource.adData.isNullOrEmpty()) {
                    adSource.adNetwork
                } else null
            }
            else -> null
        }

        // Find the adapter based on network
        val selectedNetwork = if (adNetwork == AdNetwork.AD_MAX.value) {
            // Any other network value, null included, falls to AD_MOB, which has no adapter below
            // and so ends in the AD_NETWORK_NULL failure.
            AdNetwork.AD_MAX
        } else {
            AdNetwork.AD_MOB
        }

        val adapter = when (selectedNetwork) {
            // The lazy value is nullable by type, and a null here also leads to the failure
            // branch.
            AdNetwork.AD_MAX -> maxAdapterLazy.value
            else -> null
        }

        DebugLog.log("IKMRECController_") { "runMrecShow network selected" }
        DebugLog.log("IKMRECController_") { "runMrecShow adapter selected" }

        if (adapter == null) {
            val adError = IKAdError(
                IKSdkErrorCode.AD_NETWORK_NULL.code,
                IKSdkErrorCode.AD_NETWORK_NULL.message
            )
            // The failure goes to both listeners: adsListener gets the selected network's value
            // with "unknown", and the caller's callback gets the same error after it.
            adsListener.onAdShowFailed(selectedNetwork.value, screen, "unknown", adError)
            showListener?.onAdShowFail(adError)
            return
        }

        // The mrecDto here is the per-screen widget config from the caller, not the fetched MREC
        // config held in the object's field.
        val realMrecShowListener = WidgetAdShowListener(
            showListener,
            screen,
            mrecDto,
            adView,
            adsListener
        )

        // Show MREC on main thread
        adapter.showAdForScreen(
            scope,
            mrecConfig,
            screen,
            adView,
            "",
            adsListener,
            realMrecShowListener
        )
    }
}
