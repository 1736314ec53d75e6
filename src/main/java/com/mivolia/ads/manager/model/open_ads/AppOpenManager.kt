/*
 * Loads, caches and shows full-screen app-open ads through the Google Mobile Ads SDK, and reports
 * each step to TrackingManager and each paid event to Adjust. Loads take one of three routes: a
 * single unit id (fetchAd, fetchAdNormal), a walk down a priority-sorted bid list (fetAdsSequent
 * through preLoadAdNext and loadAdsNext), or all bids at once (fetAdsParallel); loadFirstAds picks
 * among them from the remote OpenAdsDetails. Each successful load appends an OpenAdsLoadedItem to
 * mListOpenAd, which is kept sorted by descending priority, so showAdIfAvailable takes the highest
 * fresh ad. The shared flags mIsLoadingAds and mHasBidFirstAds block overlapping loads and decide
 * whether unprioritised ads count as available. A dismissed ad is removed and triggers a refill
 * through fetchAd.
 */
package com.mivolia.ads.manager.model.open_ads

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.MyAdsApp
import com.mivolia.ads.manager.listener.LoadOpenAdsListener
import com.mivolia.ads.manager.listener.ShowOpenAdsListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.OpenAdsCheckLoadedItem
import com.mivolia.ads.manager.model.dto.OpenAdsDetails
import com.mivolia.ads.manager.model.dto.OpenAdsItemDetails
import com.mivolia.ads.manager.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.OpenAdsType
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import com.mivolia.ads.manager.utils.UtilsAds
import java.util.Date

/**
 * The Application is the context for every AppOpenAd.load call and for paid-event reporting;
 * through getInstance it is fixed by the first caller.
 */
class AppOpenManager(private val myApplication: Application) {
    /**
     * Set true when an ad reports it is on screen and back to false when it is dismissed;
     * checkShowAds refuses to show while it is true.
     */
    var isShowingAd = false
    /**
     * Listener that loadFirstAds hands to the chosen loader and that fetchAd reports to;
     * fetchAdNormal and the bid loaders receive their listener as an argument instead.
     */
    var loadCallback: LoadOpenAdsListener? = null
    /**
     * Notified of shown, dismissed and show-failure events alongside the per-call listener of
     * showAdIfAvailable; the timeout path calls only the per-call listener.
     */
    var showAdsCallback: ShowOpenAdsListener? = null
    /**
     * Last unit id given to a load method; while it is blank, adsId falls back to the configured
     * id. The load methods overwrite it only with a non-blank id, but loadAndShowAds writes it
     * even when blank.
     */
    var mAdsId = ""
    /**
     * Every successfully loaded ad with its priority and load time, re-sorted by descending
     * priority after each add so the head is the best candidate. An entry leaves only when its ad
     * is dismissed or fails to show; stale entries stay but fail the freshness check.
     */
    private val mListOpenAd = ArrayList<OpenAdsLoadedItem>()
    /**
     * True while a load is in flight; every load path returns early when it is set, so a second
     * call made meanwhile does nothing beyond its tracking. The load callbacks clear it, and in
     * parallel mode only the last response does.
     */
    private var mIsLoadingAds = false
    /**
     * Effective unit id: mAdsId when it has non-whitespace content, otherwise ConfigAds' current
     * open-ads id. It decides the network label through the ca-app-pub prefix and is the id
     * reloaded after a dismissal.
     */
    val adsId: String
        get() {
            return if (mAdsId.isBlank()) {
                ConfigAds.getInstance().currentOpenAdsID
            } else
                mAdsId
        }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        // Age in milliseconds from the load timestamp to now; both values come from the wall
        // clock.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // The bound is strict: with numHours 4 the limit is 14,400,000 ms, so an ad loaded exactly
        // four hours ago already counts as expired.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    // With bidding active, ads without a positive priority do not count when checkBidPriority is set
    fun isAdAvailable(checkBidPriority: Boolean = false): Boolean {
        // True when at least one cached entry holds an ad and is under four hours old; an empty
        // list gives false. fetchAd and fetchAdNormal store priority 0, so in bid mode with
        // checkBidPriority their ads are ignored and a bid load still runs while such an ad is
        // cached.
        return mListOpenAd.any {
            it.loadedAd != null
                    && (wasLoadTimeLessThanNHoursAgo(
                4,
                it.loadedTime
            ))
                    && !(checkBidPriority && mHasBidFirstAds && it.priority <= 0)
        }
    }

    /**
     * Reads the remote open-ads settings asynchronously and chooses the load path inside that
     * callback, so mHasBidFirstAds only changes once the settings arrive. Whichever path runs,
     * results go to the loadCallback field.
     */
    fun loadFirstAds(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String
    ) {
        ConfigAds.getInstance().getOpenAds { openAdsDetails ->
            val listAdsBid = openAdsDetails?.adsBid
            LoggerAds.d("AppOpenManager loadFirstAds mode=${openAdsDetails?.firstAdsMode},size=${listAdsBid?.size}")
            // Normal mode, missing settings, or fewer than two bids (a null list counts as zero)
            // all fall back to a single-id load; for example, parallel mode with a one-bid list
            // still loads adsId normally.
            if (openAdsDetails?.firstAdsMode == OpenAdsType.NORMAL.value || (listAdsBid?.size
                    ?: 0) < 2
            ) { //not handling bid
                // Cleared so later isAdAvailable(true) checks count priority-0 ads again.
                mHasBidFirstAds = false
                fetchAdNormal(adsId, ignoreWhenExistAds, trackingScreen, loadCallback)
            } else {
                // Here the bid list has at least two entries, so openAdsDetails is non-null; any
                // mode value other than NORMAL and PARALLEL takes the sequential path.
                if (openAdsDetails?.firstAdsMode == OpenAdsType.PARALLEL.value) {
                    mHasBidFirstAds = true
                    fetAdsParallel(
                        adsId,
                        trackingScreen,
                        ignoreWhenExistAds,
                        openAdsDetails,
                        loadCallback
                    )
                } else {
                    mHasBidFirstAds = true
                    fetAdsSequent(
                        adsId,
                        trackingScreen,
                        ignoreWhenExistAds,
                        openAdsDetails,
                        loadCallback
                    )
                }
            }
        }
    }

    /**
     * Loads one ad for adsId and reports to callbackLoadAds. Guards run in a fixed order:
     * purchased, ad already cached, blank id, load in flight. Only the purchased, cached and blank
     * cases call the listener, and a cached ad with ignoreWhenExistAds set returns without a
     * callback.
     */
    fun fetchAdNormal(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String,
        callbackLoadAds: LoadOpenAdsListener?
    ) {
        val currentIdShow = adsId
        // Tracking label: a blank id gives unknown, a ca-app-pub prefix gives the AdMob name,
        // anything else the Ad Manager name. Because mAdsId changes only in the non-blank branch,
        // a blank call keeps the previous id.
        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            this.mAdsId = adsId
            if (this.adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        // The purchase check comes first, so a purchasing user never triggers a request and the
        // listener hears a failure with existAds false.
        if (UtilsAds.checkIsPurchase()) {
            LoggerAds.d("AppOpenManager IsPurchase")
            TrackingManager.trackingAllAds(
                MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName
            )
            if (callbackLoadAds != null) {
                callbackLoadAds.onAdsLoadFail(false)
            }
            return
        }
        // Plain availability check, so any fresh cached ad, bid ads included, stops this load.
        // onAdsLoadFail(true) signals that an ad already exists rather than a real failure.
        if (isAdAvailable()) {
            if (!ignoreWhenExistAds) {
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                if (callbackLoadAds != null) {
                    callbackLoadAds.onAdsLoadFail(true)
                }
            }
            LoggerAds.d("AppOpenManager isAdAvailable")
            return
        }
        // Checked after availability, so a cached ad is still reported as existing even when no id
        // was passed.
        if (adsId.isBlank()) {
            TrackingManager.trackingAllAds(
                MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName
            )
            if (callbackLoadAds != null) {
                callbackLoadAds.onAdsLoadFail(false)
            }
            return
        }
        // Returns without a callback: this caller's listener hears nothing, and the in-flight load
        // reports only to its own listener.
        if (mIsLoadingAds) {
            LoggerAds.d("AppOpenManager IsLoadingAds")
            return
        }
        mIsLoadingAds = true
        LoggerAds.d("AppOpenManager Will load ad")
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        val loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Cleared before the listener runs, so a new load started from inside
                // onAdsLoadFail is not blocked.
                mIsLoadingAds = false
                if (callbackLoadAds != null) {
                    callbackLoadAds.onAdsLoadFail(false)
                }
                LoggerAds.d("AppOpenManager onAdFailedToLoad ")
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    adsName,
                    trackingScreen
                )
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                LoggerAds.d("AppOpenManager onAdLoaded ")
                super.onAdLoaded(ad)
                mIsLoadingAds = false
                //Add payment event listener
                ad.onPaidEventListener = OnPaidEventListener { adValue ->
                    LoggerAds.d("AppOpenManager OnPaidEventListener ")
                    // Revenue arrives in micros and is divided by 1,000,000, so 1,500 micros
                    // becomes 0.0015 in adValue.currencyCode. The same amount goes to Adjust under
                    // its AdMob source and to TrackingManager labelled Ad Manager, with unknown
                    // when the response has no mediation adapter name.
                    val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                    adjustAdRevenue.setRevenue(
                        adValue.valueMicros.div(1000000.0),
                        adValue.currencyCode
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue)

                    TrackingManager.trackingCustomPaidAd(
                        myApplication,
                        AdsPlatformName.AD_MANAGER,
                        adValue.valueMicros.div(1000000.0),
                        adValue.currencyCode,
                        ad.adUnitId,
                        ad.responseInfo.mediationAdapterClassName ?: "unknown",
                        AdsPlatformFormatName.OPEN_AD,
                    )
                }
                // Stored with priority 0, below any positive bid priority, and stamped now for the
                // four-hour freshness check.
                mListOpenAd.add(
                    OpenAdsLoadedItem(
                        ad,
                        0, System.currentTimeMillis()
                    )
                )
                // sortByDescending is stable, so ads of equal priority keep their insertion order
                // and the older one stays ahead. An exception thrown while sorting is swallowed
                // and the added entry stays in the list.
                runCatching {
                    if (mListOpenAd.size > 1)
                        mListOpenAd.sortByDescending { it.priority }
                }
                // The ad is already in the list when the listener runs, so the listener can show
                // it at once.
                if (callbackLoadAds != null) {
                    callbackLoadAds.onAdsLoaded()
                }
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    adsName,
                    trackingScreen
                )
            }
        }
        // Portrait orientation is requested, and the id is trimmed of surrounding whitespace
        // before loading.
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication,
            currentIdShow.trim(),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * Tries bids one at a time from the shared iterator: each failure recurses to the next bid and
     * the first success ends the chain, so bids after it are never requested. With priorities 3,
     * 2, 1, if 3 fails and 2 loads, 1 is never loaded. When the iterator runs out, the listener
     * gets onAdsLoadFail(false) once.
     */
    private fun preLoadAdNext(
        iterator: Iterator<OpenAdsItemDetails>,
        request: AdRequest,
        listener: LoadOpenAdsListener?,
        trackingScreen: String,
        adsName: String
    ) {
        if (iterator.hasNext()) {
            mIsLoadingAds = true
            // The wrapper forwards a success to the outer listener but absorbs each single
            // failure, so the caller hears only the final outcome.
            loadAdsNext(iterator.next(), request, object :
                LoadOpenAdsListener {
                override fun onAdsLoaded() {
                    if (listener != null)
                        listener.onAdsLoaded()
                }

                override fun onAdsLoadFail(
                    existAds: Boolean
                ) {
                    preLoadAdNext(iterator, request, listener, trackingScreen, adsName)
                }

            }, trackingScreen, adsName)
        } else {
            // Also reached at once with an empty iterator, which fetAdsSequent substitutes when it
            // has no bid list.
            if (listener != null)
                listener.onAdsLoadFail(false)
        }
    }

    /**
     * Loads one bid unit and stores it with that bid's priority; the id is passed as given,
     * without trimming. On failure the listener runs before tracking, so preLoadAdNext has already
     * started the next attempt when the failure is tracked.
     */
    private fun loadAdsNext(
        data: OpenAdsItemDetails,
        request: AdRequest,
        callbackLoadAds: LoadOpenAdsListener?,
        trackingScreen: String,
        adsName: String
    ) {
        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Cleared on every failed attempt. preLoadAdNext sets it again when it goes on to
                // the next bid.
                mIsLoadingAds = false
                if (callbackLoadAds != null) {
                    callbackLoadAds.onAdsLoadFail(false)
                }
                LoggerAds.d("AppOpenManager loadAdsNext onAdFailedToLoad priority:${data.priority}")
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    adsName,
                    trackingScreen
                )
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                //Add payment event listener
                ad.onPaidEventListener = OnPaidEventListener { adValue ->
                    LoggerAds.d("AppOpenManager loadAdsNext OnPaidEventListener ")
                    // Same micros-to-units conversion and double reporting as in fetchAdNormal.
                    val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                    adjustAdRevenue.setRevenue(
                        adValue.valueMicros.div(1000000.0),
                        adValue.currencyCode
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue)

                    TrackingManager.trackingCustomPaidAd(
                        myApplication,
                        AdsPlatformName.AD_MANAGER,
                        adValue.valueMicros.div(1000000.0),
                        adValue.currencyCode,
                        ad.adUnitId,
                        ad.responseInfo.mediationAdapterClassName ?: "unknown",
                        AdsPlatformFormatName.OPEN_AD,
                    )
                }

                // Stored with the bid's own priority, so a positive priority sorts it ahead of the
                // priority-0 ads from fetchAd.
                mListOpenAd.add(
                    OpenAdsLoadedItem(
                        ad,
                        data.priority, System.currentTimeMillis()
                    )
                )
                runCatching {
                    if (mListOpenAd.size > 1)
                        mListOpenAd.sortByDescending { it.priority }
                }
                LoggerAds.d("AppOpenManager loadAdsNext onAdLoaded priority:${data.priority}")
                // Cleared after the ad is stored and before the listener runs, so a load started
                // from onAdsLoaded sees the new ad in isAdAvailable.
                mIsLoadingAds = false
                if (callbackLoadAds != null) {
                    callbackLoadAds.onAdsLoaded()
                }
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    adsName,
                    trackingScreen
                )
            }
        }
        AppOpenAd.load(
            myApplication,
            data.idAds,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * Whether the last loadFirstAds chose a bid mode; isAdAvailable(true) reads it to ignore
     * priority-0 ads. It starts false, so before loadFirstAds the bid check has no effect.
     */
    private var mHasBidFirstAds = false

    /**
     * Requests every bid at once, in descending priority order, and reports one outcome to
     * listener. The guards match fetchAdNormal's except that there is no blank-id check and the
     * availability check ignores priority-0 ads in bid mode. Success can be reported before all
     * responses are in, as soon as a response arrives while a higher-priority bid has already
     * loaded.
     */
    private fun fetAdsParallel(
        adsId: String,
        trackingScreen: String,
        ignoreWhenExistAds: Boolean,
        openAdsDetails: OpenAdsDetails?,
        listener: LoadOpenAdsListener?
    ) {
        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            this.mAdsId = adsId
            if (this.adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        if (UtilsAds.checkIsPurchase()) {
            LoggerAds.d("AppOpenManager loadAdsParallel IsPurchase")
            TrackingManager.trackingAllAds(
                MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName
            )
            listener?.onAdsLoadFail(false)
            return
        }
        if (isAdAvailable(true)) {
            if (!ignoreWhenExistAds) {
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                listener?.onAdsLoadFail(true)
            }
            LoggerAds.d("AppOpenManager loadAdsParallel isAdAvailable")
            return
        }
        if (mIsLoadingAds) {
            LoggerAds.d("AppOpenManager loadAdsParallel IsLoadingAds")
            return
        }
        mIsLoadingAds = true
        LoggerAds.d("AppOpenManager loadAdsParallel Will load ad")
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        // Responses so far, success or failure; reaching adsSize means every request has answered.
        var countCallback = 0
        // Stops a second onAdsLoaded once an early report has gone out.
        var isReported = false
        //prepare bid
        val countListAds = ArrayList<OpenAdsCheckLoadedItem>()
        // Non-null here because loadFirstAds takes this path only with two or more bids.
        val listBid = openAdsDetails!!.adsBid
        val adsSize = listBid.size
        // One request object is shared by all the parallel loads.
        val request: AdRequest = AdRequest.Builder().build()
        // countListAds gets one entry per bid, in the same descending order as the requests, so a
        // lower index means a higher priority. Entries are looked up by idAds, so duplicate ids
        // all resolve to the first matching entry.
        listBid.sortedByDescending { it.priority }.forEach { openItemAd ->
            countListAds.add(OpenAdsCheckLoadedItem(openItemAd.idAds, false, false))
            AppOpenAd.load(
                myApplication,
                openItemAd.idAds,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        // A failed response marks its entry answered but not successful.
                        countCallback++
                        countListAds.firstOrNull { it.openAdId == openItemAd.idAds }?.apply {
                            isLoaded = true
                        }
                        // Last response: the loading flag is released; if any bid loaded,
                        // onAdsLoaded fires unless an early report already did, otherwise a single
                        // failure is reported.
                        if (countCallback == adsSize) {
                            mIsLoadingAds = false
                            if (countListAds.firstOrNull { it.isLoadedSuccess && it.isLoaded } != null) {
                                if (!isReported) listener?.onAdsLoaded()
                            } else {
                                listener?.onAdsLoadFail(false)
                            }
                        } else {
                            // Not the last response: report early only if a bid at an earlier
                            // index has already loaded. With bids 5, 3, 1, if 5 loads and then 1
                            // fails, the scan of indices 0 and 1 finds 5 and reports before 3
                            // answers.
                            val currentIndex =
                                countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }
                            var isAdsLoadedBefore = false
                            for (i in 0 until currentIndex) {
                                if (countListAds.getOrNull(i)?.isLoaded == true && countListAds.getOrNull(
                                        i
                                    )?.isLoadedSuccess == true
                                ) {
                                    isAdsLoadedBefore = true
                                    break
                                }
                            }
                            if (isAdsLoadedBefore && !isReported) {
                                isReported = true
                                listener?.onAdsLoaded()
                            }
                        }
                        LoggerAds.d("AppOpenManager loadAdsParallel onAdFailedToLoad countCallback=$countCallback")
                        TrackingManager.trackingAllAds(
                            MyAdsApp.context(),
                            ActionAdsName.OPEN,
                            StatusAdsResult.LOAD_FAIL,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            adsName
                        )
                        TrackingManager.logEventAds(
                            MyAdsApp.context(),
                            ActionAdsName.OPEN,
                            StatusAdsResult.LOAD_FAIL,
                            adsName,
                            trackingScreen
                        )
                    }

                    override fun onAdLoaded(ad: AppOpenAd) {
                        super.onAdLoaded(ad)
                        //Add payment event listener
                        ad.onPaidEventListener = OnPaidEventListener { adValue ->
                            LoggerAds.d("AppOpenManager loadAdsParallel OnPaidEventListener ")
                            val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                            adjustAdRevenue.setRevenue(
                                adValue.valueMicros.div(1000000.0),
                                adValue.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)

                            TrackingManager.trackingCustomPaidAd(
                                myApplication,
                                AdsPlatformName.AD_MANAGER,
                                adValue.valueMicros.div(1000000.0),
                                adValue.currencyCode,
                                ad.adUnitId,
                                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.OPEN_AD,
                            )
                        }

                        mListOpenAd.add(
                            OpenAdsLoadedItem(
                                ad,
                                openItemAd.priority,
                                System.currentTimeMillis()
                            )
                        )
                        runCatching {
                            if (mListOpenAd.size > 1)
                                mListOpenAd.sortByDescending { it.priority }
                        }
                        LoggerAds.d("AppOpenManager loadAdsParallel onAdLoaded priority=${openItemAd.priority}")
                        // The counter rises only after the ad is stored, so the final report
                        // always finds it in mListOpenAd.
                        countCallback++
                        countListAds.firstOrNull { it.openAdId == openItemAd.idAds }?.apply {
                            isLoaded = true
                            isLoadedSuccess = true
                        }
                        // Last response, and this one loaded, so success is reported unless it
                        // already was.
                        if (countCallback == adsSize) {
                            mIsLoadingAds = false
                            if (!isReported) listener?.onAdsLoaded()
                        } else {
                            // The scan covers only earlier indices, so this bid's own success does
                            // not count; when the top bid loads first, nothing is reported until a
                            // later response arrives.
                            val currentIndex =
                                countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }
                            var isAdsLoadedBefore = false
                            for (i in 0 until currentIndex) {
                                if (countListAds.getOrNull(i)?.isLoaded == true && countListAds.getOrNull(
                                        i
                                    )?.isLoadedSuccess == true
                                ) {
                                    isAdsLoadedBefore = true
                                    break
                                }
                            }
                            if (isAdsLoadedBefore && !isReported) {
                                isReported = true
                                listener?.onAdsLoaded()
                            }
                        }
                        TrackingManager.trackingAllAds(
                            MyAdsApp.context(),
                            ActionAdsName.OPEN,
                            StatusAdsResult.LOADED,
                            trackingScreen,
                            ActionWithAds.LOAD_ADS,
                            adsName
                        )
                        TrackingManager.logEventAds(
                            MyAdsApp.context(),
                            ActionAdsName.OPEN,
                            StatusAdsResult.LOADED,
                            adsName,
                            trackingScreen
                        )
                    }
                })
        }
    }

    /**
     * Walks the bids from the highest priority through preLoadAdNext and stops at the first that
     * loads. The guards match fetAdsParallel: purchase, an existing prioritised ad, a load already
     * in flight.
     */
    private fun fetAdsSequent(
        adsId: String,
        trackingScreen: String,
        ignoreWhenExistAds: Boolean,
        openAdsDetails: OpenAdsDetails?,
        listener: LoadOpenAdsListener?
    ) {
        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            this.mAdsId = adsId
            if (this.adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        if (UtilsAds.checkIsPurchase()) {
            LoggerAds.d("AppOpenManager loadAdsSequent IsPurchase")
            TrackingManager.trackingAllAds(
                MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName
            )
            listener?.onAdsLoadFail(false)
            return
        }
        if (isAdAvailable(true)) {
            if (!ignoreWhenExistAds) {
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                listener?.onAdsLoadFail(true)
            }
            LoggerAds.d("AppOpenManager loadAdsSequent isAdAvailable")
            return
        }
        if (mIsLoadingAds) {
            LoggerAds.d("AppOpenManager loadAdsSequent IsLoadingAds")
            return
        }
        mIsLoadingAds = true
        LoggerAds.d("AppOpenManager loadAdsSequent Will load ad")
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        //prepare bid
        val listBid = openAdsDetails?.adsBid?.sortedByDescending { it.priority }?.iterator()
            ?: iterator<OpenAdsItemDetails> { }
        // One AdRequest is reused for every attempt in the chain.
        val request: AdRequest = AdRequest.Builder().build()
        // mIsLoadingAds was raised above; the chain clears it and raises it again for each
        // attempt.
        preLoadAdNext(listBid, request, listener, trackingScreen, adsName)
    }

    /**
     * Shows the highest-priority loaded ad if one is available.
     */
    fun showAdIfAvailable(
        activity: Activity,
        delayTime: Long = 1000L,
        trackingScreen: String = "in_app",
        listener: ShowOpenAdsListener? = null
    ) {
        // Set by every callback that shows the SDK answered (impression, shown, dismissed, show
        // failure); the five-second check below reports a timeout only while it is still false.
        // Clicks do not set it.
        var hasShowAds = false
        // Label from the effective id, which falls back to the configured id when no load has set
        // one.
        val adsName = if (this.adsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName
        )
        // The guards run in this order, and each one ends with onAdsShowFail on the per-call
        // listener only, not on showAdsCallback.
        if (activity.isDestroyed || activity.isFinishing) {
            LoggerAds.d("AppOpenManager activity destroy")
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ACTIVITY_DESTROY,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                adsName
            )
            listener?.onAdsShowFail()
            return
        }
        // Minimum gap since the last show time stored in ConfigAds: with delayTime 1000 and a show
        // recorded 600 ms ago, the gap is 400 ms short and the call is rejected. This method only
        // reads that timestamp.
        if (System.currentTimeMillis() - ConfigAds.getInstance().mLastTimeShowOpenAds < delayTime) {
            LoggerAds.d("AppOpenManager show ads so fast")
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_SHOW_FAST,
                trackingScreen,
                ActionWithAds.SHOW_ADS, adsName
            )
            listener?.onAdsShowFail()
            return
        }
        // Plain availability check, so in bid mode a priority-0 ad can still be shown here.
        if (!isAdAvailable()) {
            LoggerAds.d("AppOpenManager ads not Available")
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.SHOW_ADS, adsName
            )
            listener?.onAdsShowFail()
            return
        }
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.START_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS, adsName
        )
        // Sorting again makes the first fresh entry the highest-priority one, however the list was
        // filled.
        if (mListOpenAd.size > 1) mListOpenAd.sortByDescending { it.priority }
        // open ads with the highest priority
        val loadedItemInfo = mListOpenAd.firstOrNull {
            // Same freshness rule as isAdAvailable, so an expired entry at the head is passed over
            // for a lower-priority fresh one; the expired entry is not removed.
            it.loadedAd != null && wasLoadTimeLessThanNHoursAgo(4, it.loadedTime)
        }
        LoggerAds.d("AppOpenManager Will show priority=${loadedItemInfo?.priority}")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                // Dismissal removes the shown entry, clears isShowingAd and notifies both
                // listeners, then refills the cache for the effective adsId with
                // ignoreWhenExistAds true, so a remaining cached ad produces no failure callback.
                override fun onAdDismissedFullScreenContent() {
                    hasShowAds = true
                    // Called when fullscreen content is dismissed.
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.OPEN, StatusAdsResult.CLOSE, trackingScreen,
                        ActionWithAds.SHOW_ADS, adsName
                    )
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.CLOSE,
                        adsName,
                        trackingScreen
                    )
                    // The entry captured when the show started is removed, whatever its index is
                    // now.
                    runCatching {
                        if (loadedItemInfo != null) {
                            mListOpenAd.remove(loadedItemInfo)
                        }
                    }
                    isShowingAd = false
                    showAdsCallback?.onAdsDismiss()
                    listener?.onAdsDismiss()
                    fetchAd(adsId, true, trackingScreen)
                }

                // A show failure drops the entry so the next attempt picks another ad, but it does
                // not start a new load.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    hasShowAds = true
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_FAIL,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS, adsName
                    )
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_FAIL,
                        adsName,
                        trackingScreen
                    )
                    LoggerAds.d("AppOpenManager onAdFailedToShowFullScreenContent $adError")
                    showAdsCallback?.onAdsShowFail()
                    listener?.onAdsShowFail()
                    runCatching {
                        if (loadedItemInfo != null) {
                            mListOpenAd.remove(loadedItemInfo)
                        }
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    TrackingManager.trackingAllAds(
                        activity, ActionAdsName.OPEN,
                        StatusAdsResult.CLICKED,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS, adsName
                    )
                }

                override fun onAdImpression() {
                    hasShowAds = true
                    super.onAdImpression()
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.OPEN, StatusAdsResult.IMPRESSION, trackingScreen,
                        ActionWithAds.SHOW_ADS, adsName
                    )
                }

                // isShowingAd becomes true here, and checkShowAds then refuses further shows until
                // dismissal.
                override fun onAdShowedFullScreenContent() {
                    hasShowAds = true
                    // Called when fullscreen content is shown.
                    LoggerAds.d("AppOpenManager onAdShowedFullScreenContent")
                    isShowingAd = true
                    showAdsCallback?.onAdsShowed()
                    listener?.onAdsShowed()
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.OPEN, StatusAdsResult.SHOWED, trackingScreen,
                        ActionWithAds.SHOW_ADS, adsName
                    )
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOWED,
                        adsName,
                        trackingScreen
                    )
                }
            }
        // / Show ads
        loadedItemInfo?.loadedAd?.fullScreenContentCallback = fullScreenContentCallback
        // The content callback is attached before show is called, so the first events reach it.
        loadedItemInfo?.loadedAd?.show(activity)
        // Five seconds after the show call, if none of the answering callbacks has fired, a
        // timeout is tracked and the per-call listener gets onAdsShowFail; showAdsCallback is not
        // told.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!hasShowAds) {
                LoggerAds.d("AppOpenManager timeout show open ads ")
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.TIME_OUT,
                    trackingScreen,
                    ActionWithAds.SHOW_ADS,
                    adsName
                )
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.TIME_OUT,
                    adsName,
                    trackingScreen
                )
                listener?.onAdsShowFail()
            }
        }, 5000)
    }

    /**
     * Single-id load like fetchAdNormal, but it always reports to the loadCallback field rather
     * than a passed listener. This file calls it for the refill after dismissal and from
     * loadAndShowAds and checkShowAds, each time with ignoreWhenExistAds true.
     */
    fun fetchAd(
        adsId: String,
        ignoreWhenExistAds: Boolean = false,
        trackingScreen: String
    ) {
        val adsName = if (adsId.isBlank()) {
            "unknown"
        } else {
            this.mAdsId = adsId
            if (this.adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        if (UtilsAds.checkIsPurchase()) {
            LoggerAds.d("AppOpenManager IsPurchase")
            TrackingManager.trackingAllAds(
                MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.PURCHASED,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName
            )
            loadCallback?.onAdsLoadFail(false)
            return
        }
        if (isAdAvailable()) {
            if (!ignoreWhenExistAds) {
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
                loadCallback?.onAdsLoadFail(true)
            }
            return
        }

        if (adsId.isBlank()) {
            TrackingManager.trackingAllAds(
                MyAdsApp.context(),
                ActionAdsName.OPEN,
                StatusAdsResult.ID_ADS_BLANK,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsName
            )
            loadCallback?.onAdsLoadFail(false)
            return
        }

        if (mIsLoadingAds) {
            LoggerAds.d("AppOpenManager IsLoadingAds")
            return
        }
        mIsLoadingAds = true
        LoggerAds.d("AppOpenManager Will load ad")
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName
        )
        // This local shadows the loadCallback field, so the SDK callbacks below reach the listener
        // through this@AppOpenManager. The field is read when the response arrives, so a listener
        // set in the meantime is the one that gets the result.
        val loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                mIsLoadingAds = false
                this@AppOpenManager.loadCallback?.onAdsLoadFail(false)
                LoggerAds.d("AppOpenManager onAdFailedToLoad ")
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    adsName,
                    trackingScreen
                )
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                LoggerAds.d("AppOpenManager onAdLoaded ")
                super.onAdLoaded(ad)
                mIsLoadingAds = false
                //Add payment event listener
                ad.onPaidEventListener = OnPaidEventListener { adValue ->
                    LoggerAds.d("AppOpenManager OnPaidEventListener ")
                    val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                    adjustAdRevenue.setRevenue(
                        adValue.valueMicros.div(1000000.0),
                        adValue.currencyCode
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue)

                    TrackingManager.trackingCustomPaidAd(
                        myApplication,
                        AdsPlatformName.AD_MANAGER,
                        adValue.valueMicros.div(1000000.0),
                        adValue.currencyCode,
                        ad.adUnitId,
                        ad.responseInfo.mediationAdapterClassName ?: "unknown",
                        AdsPlatformFormatName.OPEN_AD,
                    )
                }
                // Stored with priority 0, like fetchAdNormal's ads.
                mListOpenAd.add(OpenAdsLoadedItem(ad, 0, System.currentTimeMillis()))
                runCatching {
                    if (mListOpenAd.size > 1)
                        mListOpenAd.sortByDescending { it.priority }
                }
                this@AppOpenManager.loadCallback?.onAdsLoaded()
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    adsName,
                    trackingScreen
                )
                TrackingManager.trackingAllAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    adsName
                )
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        // The id is trimmed here too, matching fetchAdNormal.
        AppOpenAd.load(
            myApplication,
            adsId.trim(),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * With a fresh ad cached, it reports onAdsLoaded at once and after 200 ms shows through
     * checkShowAds. Otherwise it starts a background fetchAd and reports a failure right away, and
     * the fetched ad waits for a later call. listener receives load outcomes and listener1
     * receives show outcomes.
     */
    fun loadAndShowAds(
        activity: Activity,
        adsId: String,
        delayTime: Long,
        trackingScreen: String = "in_app",
        listener: LoadOpenAdsListener? = null,
        listener1: ShowOpenAdsListener? = null
    ) {
        // Written unconditionally, so a blank adsId clears the remembered id and adsId falls back
        // to the configured one.
        this.mAdsId = adsId
        val adsName = if (this.adsId.startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }
        if (isAdAvailable()) {
            if (activity.isDestroyed || activity.isFinishing) {
                LoggerAds.d("AppOpenManager loadAndShowAds activity destroy")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.OPEN,
                    StatusAdsResult.ACTIVITY_DESTROY,
                    trackingScreen,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    adsName
                )
                listener?.onAdsLoadFail(false)
                return
            }
            // Same minimum-gap test as showAdIfAvailable, made here before onAdsLoaded is sent;
            // showAdIfAvailable repeats it 200 ms later with the same delayTime.
            if (System.currentTimeMillis() - ConfigAds.getInstance().mLastTimeShowOpenAds < delayTime) {
                LoggerAds.d("AppOpenManager loadAndShowAds1 show ads so fast")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.OPEN,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_AND_SHOW_ADS,
                    adsName
                )
                listener?.onAdsLoadFail(false)
                return
            }
            LoggerAds.d("AppOpenManager loadAndShowAds ads Available before")
            listener?.onAdsLoaded()
            // The 200 ms pause comes after the caller hears onAdsLoaded. checkShowAds then checks
            // the state again, since an ad may be on screen or the purchase state may have changed
            // in between.
            Handler(Looper.getMainLooper()).postDelayed({
                checkShowAds({
                    LoggerAds.d("AppOpenManager loadAndShowAds ads Available")
                    showAdIfAvailable(activity, delayTime, trackingScreen, listener1)
                }, {
                    LoggerAds.d("AppOpenManager loadAndShowAds ads Available fail ")
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.ADS_NOT_VALID,
                        trackingScreen,
                        ActionWithAds.LOAD_AND_SHOW_ADS,
                        adsName
                    )
                    listener1?.onAdsShowFail()
                }, trackingScreen)
            }, 200L)
        } else {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.ADS_NOT_EXIST,
                trackingScreen,
                ActionWithAds.LOAD_AND_SHOW_ADS,
                adsName
            )
            // Uses the effective id, so a blank argument loads the configured id. This load
            // reports to the loadCallback field, while listener is told of the failure
            // immediately.
            fetchAd(this.adsId, true, trackingScreen)
            listener?.onAdsLoadFail(false)
        }
    }

    /**
     * Runs onAvailable only when no ad is on screen, a fresh ad is cached and the user has not
     * purchased. Otherwise it runs onUnavailable, and when the cause is a missing ad it first
     * starts a refill.
     */
    private fun checkShowAds(
        onAvailable: () -> Unit,
        onUnavailable: () -> Unit,
        trackingScreen: String
    ) {
        if (isShowingAd || !isAdAvailable() || UtilsAds.checkIsPurchase()) {
            if (!isAdAvailable()) {
                fetchAd(adsId, true, trackingScreen)
            }
            LoggerAds.d("AppOpenManager Can not show ad.")
            onUnavailable()
            return
        }
        onAvailable()
    }

    companion object {
        private var instance: AppOpenManager? = null
        private const val LOG_TAG = "AppOpenManager"

        /**
         * Lazy singleton behind a lock: the first caller's Application is kept, and later
         * arguments are ignored.
         */
        @Synchronized
        fun getInstance(myApplication: Application): AppOpenManager {
            if (instance == null) {
                instance = AppOpenManager(myApplication)
            }
            return instance!!
        }
    }
}
