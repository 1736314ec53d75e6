/*
 * Loads and shows full-screen interstitial ads from five ad networks: AppLovin MAX, Audience
 * Network, IronSource, Google AdMob and Google Ad Manager. The network and ad id come from a
 * FullAdsDto, from an explicit AdsName with an id, or from the start-screen fields. The public
 * loaders share one gate. They refuse while an ad is on screen or while a load started less than
 * 60 seconds ago, skip when a ready ad is already held, and otherwise hand off to a private
 * per-network loader. That loader creates or reuses the SDK object, keeps it in a field and later
 * reports loaded, failed, dismissed or show-failed to the LoadAdsListener. The show methods
 * display the held object, set isAdsShowing and drop the field, and SDK callbacks or a 60-second
 * main-thread runner clear the flag again; most steps are also reported through TrackingManager.
 */
package com.mivolia.ads.manager.model.intertial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.CustomAdjust
import com.mivolia.ads.manager.listener.LoadAdsListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.FullAdsDto
import com.mivolia.ads.manager.model.dto.ScreenAds
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import com.mivolia.ads.manager.utils.UtilsAds
import java.lang.ref.WeakReference

/**
 * One instance keeps at most one ad object per network in the fields below, plus the two flags
 * that gate loading. The fields and flags belong to the instance, so the two companion instances
 * gate independently. IronSource is the exception: its readiness is queried from the static SDK,
 * so both instances see the same state. The constructor listener is copied into the public
 * iListener property, and every callback reads it from there.
 */
class InterstitialAds constructor(iListener: LoadAdsListener) {

    /**
     * Ad Manager ad, assigned only in its onAdLoaded and cleared on load failure or by
     * showAdManagerAds. Neither hasFullAdsExist nor hasFullAdsExistWithAdsName looks at it, so a
     * held Ad Manager ad does not stop the public loaders from going on. The request then reaches
     * loadFullAdsManager, which sees the non-null field and reports the held ad as loaded without
     * a new request.
     */
    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Loaded AdMob ad. It is assigned only in onAdLoaded, so a non-null value means a finished
     * load, and the existence checks treat it as ready with no further test. It stays null while a
     * request is in flight, so only the 60-second gate keeps a second request from starting.
     */
    var objectLoadAdmob: InterstitialAd? = null
    /**
     * Audience Network ad object. Unlike the AdMob field, it is assigned before loading starts and
     * stays set while the load runs. For that reason every readiness check also tests isAdLoaded
     * instead of trusting a non-null value.
     */
    var objectLoadFb: com.facebook.ads.InterstitialAd? = null
    /**
     * MAX ad object, created before its load and kept while loading, so readiness comes from
     * isReady. It is cleared on load failure and by showMaxAds, and the next MAX load then builds
     * a new instance.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * True from a show call or a displayed callback until a dismiss callback, a show-failure
     * callback or mAdsLoadingRunner clears it. While it is true, every public and per-network
     * loader returns early.
     */
    private var isAdsShowing = false
    /**
     * Handler bound to the main looper, so mAdsLoadingRunner runs on the UI thread whatever thread
     * calls setAdsShowing. It is never reassigned here, so the safe calls on it always reach the
     * handler.
     */
    private var mAdsLoadingHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Set when a load is dispatched and cleared by the SDK load callbacks or by each early exit.
     * When it is true and younger than 60 seconds, the public loaders treat it as a load in flight
     * and refuse; when it is older, they treat it as stale, clear it and load again.
     */
    var mIsFullADsLoading = false
    /**
     * Wall-clock milliseconds of the last time a public loader marked a load in flight. The gate
     * compares the current time against it with a 60 000 ms limit.
     */
    private var mLastTimeLoadFullAds = 0L

    /**
     * Incremented once for each dispatch to a per-network loader, before the loader is called. It
     * is only written to the debug log.
     */
    private var fullAddLoadCount = 0
    private var fullAddShowCount = 0

    var retryAttempt = 0
    /**
     * Receives every load, failure, dismiss and show-failure outcome, each with the screen label
     * param and the network name. Callback objects read this property when they fire, not when
     * they are created. Assigning a new listener therefore also redirects the results of loads
     * already in flight.
     */
    var iListener: LoadAdsListener = iListener

    /**
     * Chooses the network name for a dto and screen type. IN_APP_CUSTOM uses customAppAdsName only
     * when customAppId is non-blank; a null customAppAdsName then falls back to inAppAdsName.
     * START gives startAdsName, and IN_APP and every other ScreenAds give inAppAdsName. The result
     * may be null; a null name matches no AdsName value, so loadFullAdsCustom sends it to AdMob.
     */
    private fun getAdsNameWithScreenType(
        dto: FullAdsDto,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String? {
        return when (screenType) {
            ScreenAds.IN_APP_CUSTOM -> {
                // Example: customAppId "abc" with customAppAdsName null gives inAppAdsName.
                // customAppId null or whitespace-only gives inAppAdsName whatever customAppAdsName
                // holds.
                if (dto.customAppId.isNullOrBlank()) dto.inAppAdsName
                else dto.customAppAdsName ?: dto.inAppAdsName
            }
            ScreenAds.IN_APP -> {
                dto.inAppAdsName
            }
            ScreenAds.START -> {
                dto.startAdsName
            }
            else -> {
                dto.inAppAdsName
            }
        }
    }

    /**
     * Id counterpart of getAdsNameWithScreenType, with the same branches and the same customAppId
     * test. For one dto and screen type, the name and the id come from the same branch. A blank
     * customAppId falls back to inAppId, and START uses startId.
     */
    private fun getIdAdsWithScreenType(
        dto: FullAdsDto,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM
    ): String {
        return when (screenType) {
            ScreenAds.IN_APP_CUSTOM -> {
                if (dto.customAppId.isNullOrBlank()) dto.inAppId
                else dto.customAppId ?: dto.inAppId
            }
            ScreenAds.IN_APP -> {
                dto.inAppId
            }
            ScreenAds.START -> {
                dto.startId
            }
            else -> {
                dto.inAppId
            }
        }
    }

    /**
     * Reports whether any network already holds a ready ad. It checks in the order IronSource,
     * AdMob, Audience Network, MAX, runs funcAdsReady on the first match and returns true.
     * Otherwise it runs funcAdsNotReady and returns false. Ad Manager is not checked. With
     * checkVersion true the IronSource check is skipped, so only ads held in this instance's
     * fields count. Every caller here passes null for both callbacks and uses only the return
     * value.
     */
    private fun hasFullAdsExist(
        funcAdsReady: (() -> Unit)?,
        funcAdsNotReady: (() -> Unit)?,
        checkVersion: Boolean = false
    ): Boolean {
        // IronSource readiness is static SDK state, not a field of this instance, so it reports
        // true for an ad readied through either companion instance.
        when {
            (!checkVersion && IronSource.isInterstitialReady()) -> {
                funcAdsReady?.invoke()
            }
            (objectLoadAdmob != null) -> {
                funcAdsReady?.invoke()
            }
            (objectLoadFb != null && objectLoadFb?.isAdLoaded == true) -> {
                funcAdsReady?.invoke()
            }
            (maxInterstitialAd != null && maxInterstitialAd?.isReady == true) -> {
                funcAdsReady?.invoke()
            }
            else -> {
                funcAdsNotReady?.invoke()
                return false
            }
        }
        return true
    }

    /**
     * Same check narrowed to one network. It returns true only when adsName equals that network's
     * AdsName value and that network's ad is ready. A null name, AD_MANAGER or any unknown name
     * falls to else and returns false. Example: adsName equal to AD_MAX.value while
     * maxInterstitialAd exists but is still loading gives false.
     */
    private fun hasFullAdsExistWithAdsName(
        funcAdsReady: (() -> Unit)?,
        funcAdsNotReady: (() -> Unit)?,
        adsName: String?
    ): Boolean {
        when {
            ((adsName == AdsName.AD_IRON.value) && IronSource.isInterstitialReady()) -> {
                funcAdsReady?.invoke()
            }
            ((adsName == AdsName.AD_MOB.value) && objectLoadAdmob != null) -> {
                funcAdsReady?.invoke()
            }
            ((adsName == AdsName.AD_FAN.value) && objectLoadFb != null && objectLoadFb?.isAdLoaded == true) -> {
                funcAdsReady?.invoke()
            }
            ((adsName == AdsName.AD_MAX.value) && maxInterstitialAd != null && maxInterstitialAd?.isReady == true) -> {
                funcAdsReady?.invoke()
            }
            else -> {
                funcAdsNotReady?.invoke()
                return false
            }
        }
        return true
    }

    /**
     * Loads an in-app interstitial for screenAds, using the dto's inAppAdsName and inAppId. The
     * steps run in this order: refuse while an ad shows, apply the 60-second gate, fall back when
     * there is no dto, mark the load in flight, check eligibility and the per-screen switch, skip
     * if any ad is already held, then dispatch to one network loader. Nothing is returned; the
     * outcome arrives later through iListener, and refusals reach the caller only through tracking
     * and the log.
     */
    fun loadFullAds(
        activity: Activity,
        screenAds: String,
        dto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP,
        trackingScreen: String
    ) {
        /**
         * mIsFullADsLoading -> tru thi khong cho load ads nua
         */
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name",
        )
        // Checked first, so nothing is marked in flight while an ad is on screen. The flag clears
        // on the SDK dismiss callback, or after 60 seconds through mAdsLoadingRunner.
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name",
            )
            LoggerAds.d("$LOG_TAG loadFullAds block is ads showing")
            return
        }

        LoggerAds.d("$LOG_TAG loadFullAds, before Load")

        // Worked example: a load started at t=0 and a new call arrives at 45 000 ms, so time=45000
        // is at most 60000 and the call returns. At 61 000 ms the flag counts as stale, is
        // cleared, and the call goes on as if nothing were in flight. The gate applies only while
        // mIsFullADsLoading is true.
        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60 * 1000) {
                LoggerAds.d("$LOG_TAG loadFullAds, Load block, time=${time}")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                )
                return
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds,Load smart, time=${time}")
            }
        }

        // Without a dto no network can be chosen. The method only reports an ad that is already
        // held, or else calls loadBackupAds and marks a load in flight. Marking it in flight arms
        // the 60-second gate for the next calls, because no callback from this path clears the
        // flag.
        if (dto == null) {
            val hasExist = hasFullAdsExist(null, null)
            if (hasExist) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds but hasExistFullAds,screen:$screenAds")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                )
            } else {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                )
                // The log reads the id configured in ConfigAds.otherFullAds, but loadBackupAds is
                // called with only the activity and the IN_APP screen value.
                LoggerAds.d("$LOG_TAG loadFullAds, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.IN_APP.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
            }
            return
        }

        LoggerAds.d("$LOG_TAG loadFullAds,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAds,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name",
        )
        // The flag and timestamp are set before the try. Each early return inside it, and the
        // catch, must clear the flag again; otherwise every later load is refused for 60 seconds.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            // When UtilsAds.checkHasLoadAds returns false, no network is contacted, the flag is
            // cleared, and nothing is sent to iListener.
            if (!UtilsAds.checkHasLoadAds(activity)) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                )
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds Load ad error: no internet or Purchase,screen:$screenAds")
                return
            }

            // The per-screen entry is the first fullAdsDetails item whose screenName equals
            // screenAds, and without one nothing loads. Only its enableAds switch is used here;
            // the network and the id still come from the dto-level in-app fields.
            val ad = dto.fullAdsDetails.find { it.screenName == screenAds }
                ?: run {
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_EMPTY,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_ads_name",
                    )
                    mIsFullADsLoading = false
                    LoggerAds.d("$LOG_TAG loadFullAds Load ad error: no item ads,screen:$screenAds")
                    return
                }

            // A ready ad from any network suppresses the load, even one from a different network
            // than inAppAdsName, because hasFullAdsExist is not network-specific. IronSource
            // readiness counts here.
            val hasExist = hasFullAdsExist(null, null)
            if (hasExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                )
                LoggerAds.d("$LOG_TAG loadFullAds but hasExistFullAds,screen:$screenAds")
                return
            }
            // Dispatch on the configured name. Any value other than the four listed, including
            // null, goes to AdMob. Each branch counts one dispatch before calling the loader,
            // which then owns clearing mIsFullADsLoading.
            if (ad.enableAds) {
                /**
                 * Admob - default auto with admob empty value
                 */
                if (dto.inAppAdsName == AdsName.AD_MAX.value) {
                    fullAddLoadCount++
                    loadMAXInterstitial(activity, screenAds, dto.inAppId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAds Load MAX Ad,screen:$screenAds")
                } else if (dto.inAppAdsName == AdsName.AD_FAN.value) {
                    fullAddLoadCount++
                    loadFullFan(activity, screenAds, dto.inAppId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAds Load AD_FAN,screen:$screenAds")
                } else if (dto.inAppAdsName == AdsName.AD_IRON.value) {
                    fullAddLoadCount++
                    loadFullIron(activity, screenAds, dto.inAppId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAds Load AD_IRON,screen:$screenAds")
                } else if (dto.inAppAdsName == AdsName.AD_MANAGER.value) {
                    fullAddLoadCount++
                    loadFullAdsManager(activity, screenAds, dto.inAppId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAds Load AD_MANAGER,screen:$screenAds")
                } else {
                    fullAddLoadCount++
                    loadFullAdmob(activity, screenAds, dto.inAppId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAds Load admod,screen:$screenAds")
                }
            } else {
                // A disabled screen clears the flag at once. Nothing is sent to iListener, so a
                // caller waiting for onAdLoaded or onAdFailed gets no call.
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_DISABLE,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_ads_name",
                )
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds Load ad error: ads disable,screen:$screenAds")
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by the checks, the dispatch or the tracking
            // calls land here. Failures that SDKs report later go through the per-network
            // callbacks instead. The per-network loaders catch their own exceptions, so an error
            // inside one of them does not reach this block.
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name",
            )
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullAds Load ad error,screen:$screenAds: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }

    /**
     * Variant that chooses the network and id by screenType through the two getters. With the
     * default IN_APP_CUSTOM, a non-blank customAppId overrides the in-app id. Unlike loadFullAds,
     * it has no per-screen fullAdsDetails lookup, no enableAds switch and no START_LOAD event. It
     * also counts an already held ad only when it belongs to the chosen network, so a ready ad of
     * another network does not stop this load.
     */
    fun loadFullAdsCustom(
        activity: Activity,
        screenAds: String,
        dto: FullAdsDto?,
        screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM,
        trackingScreen: String
    ) {
        /**
         * mIsFullADsLoading -> tru thi khong cho load ads nua
         */
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_custom_ads_name",
        )
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name",
            )
            LoggerAds.d("$LOG_TAG loadFullAdsCustom block is ads showing")
            return
        }

        LoggerAds.d("$LOG_TAG loadFullAdsCustom, before Load")

        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60 * 1000) {
                LoggerAds.d("$LOG_TAG loadFullAdsCustom, Load block, time=${time}")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name",
                )
                return
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsCustom,Load smart, time=${time}")
            }
        }

        // The same no-dto fallback as in loadFullAds: report an ad that is held, or call
        // loadBackupAds and mark a load in flight so the 60-second gate applies.
        if (dto == null) {
            val hasExist = hasFullAdsExist(null, null)
            if (hasExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name",
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom but hasExistFullAds,screen:$screenAds")
            } else {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name",
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.IN_APP.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
            }
            return
        }

        LoggerAds.d("$LOG_TAG loadFullAdsCustom,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAdsCustom,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")
        // Marked in flight before the try; each return below and the catch clear it again.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            if (!UtilsAds.checkHasLoadAds(activity)) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name",
                )
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load ad error: no internet or Purchase,screen:$screenAds")
                return
            }

            // Existence is checked only for the network that getAdsNameWithScreenType selects. For
            // AD_MANAGER or an unmatched name the result is false, and the per-network loader
            // decides. loadFullAdsManager, for example, reports a held Ad Manager ad as loaded.
            val hasExist = hasFullAdsExistWithAdsName(
                null,
                null,
                getAdsNameWithScreenType(dto, screenType)
            )
            if (hasExist) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsCustom but hasExistFullAds,screen:$screenAds")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_custom_ads_name",
                )
                return
            }

            /**
             * Admob - default auto with admob empty value
             */
            if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_MAX.value) {
                fullAddLoadCount++
                loadMAXInterstitial(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load MAX Ad,screen:$screenAds")
            } else if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_FAN.value) {
                fullAddLoadCount++
                loadFullFan(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load AD_FAN,screen:$screenAds")
            } else if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_IRON.value) {
                fullAddLoadCount++
                loadFullIron(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load AD_IRON,screen:$screenAds")
            } else if (getAdsNameWithScreenType(dto, screenType) == AdsName.AD_MANAGER.value) {
                fullAddLoadCount++
                loadFullAdsManager(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load AD_MANAGER,screen:$screenAds")
            } else {
                fullAddLoadCount++
                loadFullAdmob(
                    activity,
                    screenAds,
                    getIdAdsWithScreenType(dto, screenType),
                    trackingScreen
                )
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load admod,screen:$screenAds")
            }
        } catch (e: Exception) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_custom_ads_name",
            )
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullAdsCustom Load ad error,screen:$screenAds: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }

    /**
     * Loads from a caller-supplied id and AdsName instead of a dto. It uses the same showing check
     * and 60-second gate as the other loaders, has no per-screen enableAds switch, and returns
     * nothing; results come through iListener.
     */
    fun loadFullAdsWithId(
        activity: Activity,
        screenAds: String,
        fullAdsId: String,
        inAppAdsName: AdsName,
        trackingScreen: String
    ) {
        /**
         * mIsFullADsLoading -> tru thi khong cho load ads nua
         */
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_with_id_ads_name",
        )
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name",
            )
            LoggerAds.d("$LOG_TAG loadFullAdsWithId block is ads showing")
            return
        }

        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60 * 1000) {
                LoggerAds.d("$LOG_TAG loadFullAds, Load block, time=${time}")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name",
                )
                return
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds,Load smart, time=${time}")
            }
        }

        LoggerAds.d("$LOG_TAG loadFullAdsWithId, before Load")

        // isBlank treats empty and whitespace-only ids alike. An id of only spaces takes the same
        // fallback path as a null dto in loadFullAds: report a held ad, or call loadBackupAds and
        // mark a load in flight.
        if (fullAdsId.isBlank()) {
            val hasExist = hasFullAdsExist(null, null)
            if (hasExist) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsWithId but hasExistFullAds,screen:$screenAds")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name",
                )
            } else {
                LoggerAds.d("$LOG_TAG loadFullAdsWithId, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name",
                )
                loadBackupAds(activity, ScreenAds.IN_APP.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
            }
            return
        }

        LoggerAds.d("$LOG_TAG loadFullAdsWithId,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAdsWithId,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")
        // START_LOAD is tracked before the eligibility and existence checks here, so it can appear
        // even when those checks stop the load.
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_with_id_ads_name",
        )
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            // An eligibility failure is tracked as OBJECT_ADS_DISABLE here, while loadFullAds,
            // loadFullAdsCustom and loadFullFirstAds track NO_INTERNET_OR_PURCHASED. Reports
            // grouped by status need to include both.
            if (!UtilsAds.checkHasLoadAds(activity)) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_DISABLE,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name",
                )
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsWithId Load ad error: ads disable,screen:$screenAds")
                return
            }

            // checkVersion true skips IronSource readiness, so a ready IronSource ad does not stop
            // a load for another network. For AD_IRON, loadFullIron still checks
            // IronSource.isInterstitialReady itself and reports a ready ad as loaded.
            val hasExist = hasFullAdsExist(null, null, true)
            if (hasExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_with_id_ads_name",
                )
                LoggerAds.d("$LOG_TAG loadFullAdsWithId but hasExistFullAds,screen:$screenAds")
                return
            }
            // AD_MOB and any other AdsName share the else branch. That branch also tracks
            // OBJECT_ADS_EMPTY before it loads AdMob with fullAdsId.
            when (inAppAdsName) {
                AdsName.AD_MAX -> {
                    fullAddLoadCount++
                    loadMAXInterstitial(activity, screenAds, fullAdsId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAdsWithId Load MAX Ad,screen:$screenAds")
                }
                AdsName.AD_FAN -> {
                    fullAddLoadCount++
                    loadFullFan(activity, screenAds, fullAdsId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAdsWithId Load AD_FAN,screen:$screenAds")
                }
                AdsName.AD_IRON -> {
                    fullAddLoadCount++
                    loadFullIron(activity, screenAds, fullAdsId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAdsWithId Load AD_IRON,screen:$screenAds")
                }
                AdsName.AD_MANAGER -> {
                    fullAddLoadCount++
                    loadFullAdsManager(activity, screenAds, fullAdsId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAdsWithId Load AD_MANAGER,screen:$screenAds")
                }
                else -> {
                    fullAddLoadCount++

                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_EMPTY,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_with_id_ads_name",
                    )

                    loadFullAdmob(activity, screenAds, fullAdsId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullAdsWithId Load admod,screen:$screenAds")
                }
            }
        } catch (e: Exception) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_with_id_ads_name",
            )
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullAdsWithId Load ad error,screen:$screenAds: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }

    /**
     * Start-screen load that also reports through successCall and failCall. The network and id
     * come from startAdsName and startId, and the per-screen entry is looked up by screen.value.
     * successCall runs only when an ad is already held; failCall runs on every refusal and on
     * exceptions. When a network load is dispatched, neither callback runs and the result arrives
     * only through iListener.
     */
    fun loadFullFirstAds(
        activity: Activity,
        screen: ScreenAds,
        dto: FullAdsDto?,
        successCall: (() -> Unit)?,
        failCall: (() -> Unit)?,
        trackingScreen: String
    ) {
        /**
         * mIsFullADsLoading -> tru thi khong cho load ads nua
         */
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            "before_load_first_ads_name",
        )
        if (isAdsShowing) {
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.ADS_SHOWING,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name",
            )
            LoggerAds.d("$LOG_TAG loadFullFirstAds block is ads showing")
            failCall?.invoke()
            return
        }

        LoggerAds.d("$LOG_TAG loadFullFirstAds, before Load")

        if (mIsFullADsLoading) {
            val time = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (time <= 60 * 1000) {
                LoggerAds.d("$LOG_TAG loadFullFirstAds, Load block, time=${time}")
                // failCall runs before the ADS_LOAD_FAST event. It is not inside a try, so an
                // exception thrown from it leaves this method before the event is tracked.
                failCall?.invoke()
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_LOAD_FAST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                )
                return
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds,Load smart, time=${time}")
            }
        }

        // Without a dto, a held ad counts as success. Otherwise loadBackupAds runs with the START
        // screen value, where the in-app loaders pass IN_APP, the load is marked in flight and
        // failCall runs.
        if (dto == null) {
            val hasExist = hasFullAdsExist(null, null)
            if (hasExist) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                )
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds but hasExistFullAds,screen:$screen")
                successCall?.invoke()
            } else {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_EMPTY,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                )
                LoggerAds.d("$LOG_TAG loadFullFirstAds, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.START.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
                failCall?.invoke()
            }
            return
        }

        LoggerAds.d("$LOG_TAG loadFullFirstAds,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAds,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")
        // Marked in flight before the try; every failure path below clears it again after running
        // failCall.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true
        try {
            if (!UtilsAds.checkHasLoadAds(activity)) {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.NO_INTERNET_OR_PURCHASED,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                )
                failCall?.invoke()
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error: no internet or Purchase,screen:$screen")
                return
            }

            // The lookup key is screen.value, the same string this method passes to the network
            // loaders as param. iListener therefore sees the start screen's value as the screen
            // label.
            val ad = dto.fullAdsDetails.find { it.screenName == screen.value }
                ?: run {
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_EMPTY,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name",
                    )
                    failCall?.invoke()
                    mIsFullADsLoading = false
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error: no item ads,screen:$screen")
                    return
                }

            // As in loadFullAds, a ready ad from any network counts, including an IronSource ad
            // readied earlier through either companion instance. In that case successCall runs and
            // no network load starts.
            val hasExist = hasFullAdsExist(null, null)
            if (hasExist) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                )
                LoggerAds.d("$LOG_TAG loadFullFirstAds but hasExistFullAds,screen:$screen")
                successCall?.invoke()
                return
            }
            // START_LOAD is tracked here, after the existence check, where loadFullAds tracks it
            // before the try.
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name",
            )
            // Dispatch uses startAdsName and startId, not the in-app fields. Any name other than
            // the four listed goes to AdMob and also tracks OBJECT_ADS_EMPTY.
            if (ad.enableAds) {
                /**
                 * Admob - default auto with admob empty value
                 */
                if (dto.startAdsName == AdsName.AD_MAX.value) {
                    fullAddLoadCount++
                    loadMAXInterstitial(activity, screen.value, dto.startId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load MAX Ad,screen:$screen")
                } else if (dto.startAdsName == AdsName.AD_FAN.value) {
                    fullAddLoadCount++
                    loadFullFan(activity, screen.value, dto.startId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load AD_FAN,screen:$screen")
                } else if (dto.startAdsName == AdsName.AD_IRON.value) {
                    fullAddLoadCount++
                    loadFullIron(activity, screen.value, dto.startId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load AD_IRON,screen:$screen")
                } else if (dto.startAdsName == AdsName.AD_MANAGER.value) {
                    fullAddLoadCount++
                    loadFullAdsManager(activity, screen.value, dto.startId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load AD_MANAGER,screen:$screen")
                } else {
                    fullAddLoadCount++
                    TrackingManager.trackingAllAds(
                        activity,
                        ActionAdsName.FULL,
                        StatusAdsResult.OBJECT_ADS_EMPTY,
                        trackingScreen,
                        ActionWithAds.LOAD_ADS,
                        "before_load_first_ads_name",
                    )
                    loadFullAdmob(activity, screen.value, dto.startId, trackingScreen)
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load admod,screen:$screen")
                }
            } else {
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.OBJECT_ADS_DISABLE,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                )
                failCall?.invoke()
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error: ads disable,screen:$screen")
            }
        } catch (e: Exception) {
            // failCall runs before the EXCEPTION event and before the flag is cleared.
            failCall?.invoke()
            TrackingManager.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                "before_load_first_ads_name",
            )
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error,screen:$screen: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }

    /**
     * Two lazily created instances that share no fields. A load or a showing ad in one does not
     * gate the other, but both see the same IronSource readiness.
     */
    companion object {
        /**
         * Prefix for every debug line written through LoggerAds.
         */
        private const val LOG_TAG = "InterstitialAds"

        private var instance: InterstitialAds? = null
        private var instance2: InterstitialAds? = null

        @Synchronized
        fun getInstance(iListener: LoadAdsListener): InterstitialAds {
            if (instance == null) {
                instance = InterstitialAds(iListener)
            }
            return instance!!
        }

        /**
         * Same creation rule as getInstance for a second, separate instance. instance2 uses the
         * same lock as instance.
         */
        @Synchronized
        fun getInstance2(iListener: LoadAdsListener): InterstitialAds {
            if (instance2 == null) {
                instance2 = InterstitialAds(iListener)
            }
            return instance2!!
        }
    }

    /**
     * MAX loader. When maxInterstitialAd is null, it creates the instance, attaches a revenue
     * listener and an event listener, and calls loadAd. An existing instance is not reloaded: it
     * is reported as loaded if isReady, or as failed if not. param is the screen label sent with
     * every iListener call; screenTracking goes only to TrackingManager.
     */
    private fun loadMAXInterstitial(
        context: Activity,
        param: String,
        adId: String,
        screenTracking: String
    ) {
        val wContext = WeakReference(context).get()
        TrackingManager.trackingAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MAX.value
        )
        // In this branch the flag is cleared and a failure is reported without touching the SDK.
        if (wContext == null) {
            mIsFullADsLoading = false
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MAX.value
            )
            iListener.onAdFailed(param, AdsName.AD_MAX.value)
            return
        }
        try {
            // This check repeats the one in the public loaders. When it returns here, iListener
            // gets no call and mIsFullADsLoading keeps the value the caller set.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MAX.value,
                    param
                )
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MAX.value
                )
                LoggerAds.d("$LOG_TAG loadMAXIntertial: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }

            if (maxInterstitialAd == null) {
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MAX.value
                )
                // The instance is bound to adId when it is created. A later call with a different
                // adId reuses this instance, and its original id, until load failure or showMaxAds
                // clears the field.
                maxInterstitialAd = MaxInterstitialAd(adId, wContext).apply {
                    // Each paid impression is reported to Adjust as ad revenue in USD, with the
                    // MAX network, unit and placement. It then goes to CustomAdjust, to
                    // measureAdRevenue and to trackingCustomPaidAd. A null network name becomes
                    // "unknown" only in the last of these.
                    setRevenueListener {

                        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
                        adjustAdRevenue.setRevenue(it.revenue, "USD")
                        adjustAdRevenue.setAdRevenueNetwork(it.networkName)
                        adjustAdRevenue.setAdRevenueUnit(it.adUnitId)
                        adjustAdRevenue.setAdRevenuePlacement(it.placement)

                        // Adjust.trackAdRevenue takes the object built above. Setters called after
                        // this line would not change what is sent.
                        Adjust.trackAdRevenue(adjustAdRevenue)
                        CustomAdjust.trackEventRevenue(it.revenue, "USD")

                        TrackingManager.measureAdRevenue(
                            context,
                            "appLovin",
                            it.adUnitId,
                            it.format.label,
                            it.networkName,
                            it.revenue
                        )
                        TrackingManager.trackingCustomPaidAd(
                            context,
                            AdsPlatformName.AD_MAX,
                            it.revenue,
                            "USD",
                            adId,
                            it.networkName ?: "unknown",
                            AdsPlatformFormatName.INTERSTITIAL
                        )
                    }
                }
                // The listener is set once, when the instance is created. Its callbacks capture
                // this call's param and screenTracking, so all later events of this instance,
                // including a show much later, are reported under those labels.
                maxInterstitialAd?.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        // Clearing the flag ends the in-flight period, so the next public load is
                        // not refused by the 60-second gate.
                        mIsFullADsLoading = false
                        TrackingManager.logEventAds(
                            wContext,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MAX.value,
                            param
                        )
                        TrackingManager.trackingAllAds(
                            context,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOADED,
                            screenTracking,
                            ActionWithAds.LOAD_ADS,
                            AdsName.AD_MAX.value
                        )
                        iListener.onAdLoaded(param, AdsName.AD_MAX.value)
                    }

                    // setAdsShowing(true) restarts the 60-second runner from the moment the ad
                    // actually appears, not from the earlier showMaxAds call.
                    override fun onAdDisplayed(ad: MaxAd) {
                        setAdsShowing(true)
                        TrackingManager.logEventAds(
                            wContext,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_MAX.value,
                            param
                        )
                        TrackingManager.trackingAllAds(
                            context,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOWED,
                            screenTracking,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MAX.value
                        )
                    }

                    // A dismiss clears the showing flag and cancels the runner. showMaxAds has
                    // already cleared maxInterstitialAd, so the next load creates a new instance.
                    override fun onAdHidden(ad: MaxAd) {
                        setAdsShowing(false)
                        TrackingManager.logEventAds(
                            wContext,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLOSE,
                            AdsName.AD_MAX.value,
                            param
                        )
                        TrackingManager.trackingAllAds(
                            context,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLOSE,
                            screenTracking,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MAX.value
                        )
                        iListener.onAdDismiss(param, AdsName.AD_MAX.value)
                    }

                    override fun onAdClicked(ad: MaxAd) {
                        TrackingManager.logEventAds(
                            wContext,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_MAX.value,
                            param
                        )
                        TrackingManager.trackingAllAds(
                            context,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            screenTracking,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MAX.value
                        )
                    }

                    // Dropping the instance means the next call creates a new MaxInterstitialAd
                    // with new listeners, instead of finding this one and reporting ADS_NOT_VALID.
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        maxInterstitialAd = null
                        mIsFullADsLoading = false
                        TrackingManager.logEventAds(
                            wContext,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MAX.value,
                            param
                        )
                        TrackingManager.trackingAllAds(
                            context,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOAD_FAIL,
                            screenTracking,
                            ActionWithAds.LOAD_ADS,
                            AdsName.AD_MAX.value
                        )
                        iListener.onAdFailed(param, AdsName.AD_MAX.value)
                    }

                    // A failed display clears the showing flag, so loads are accepted again.
                    // iListener gets onAdShowFailed rather than onAdDismiss.
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        setAdsShowing(false)
                        TrackingManager.logEventAds(
                            wContext,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOW_FAIL,
                            AdsName.AD_MAX.value,
                            param
                        )
                        TrackingManager.trackingAllAds(
                            context,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOW_FAIL,
                            screenTracking,
                            ActionWithAds.SHOW_ADS,
                            AdsName.AD_MAX.value
                        )
                        iListener.onAdShowFailed(param, AdsName.AD_MAX.value)
                    }
                })
                LoggerAds.d("$LOG_TAG loadMAXIntertial: start load full ads")
                maxInterstitialAd?.loadAd()
            } else {
                // isReady true reports a load at once without SDK work. False, for example while
                // an earlier load is still running, reports a failure for this call. The instance
                // is kept, and its earlier listener may still call onAdLoaded later with the
                // earlier param.
                val isReady = maxInterstitialAd?.isReady == true
                if (isReady) {
                    mIsFullADsLoading = false
                    iListener.onAdLoaded(param, AdsName.AD_MAX.value)
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        screenTracking,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_MAX.value
                    )
                } else {
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_NOT_VALID,
                        screenTracking,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_MAX.value
                    )
                    iListener.onAdFailed(param, AdsName.AD_MAX.value)
                }
            }
        } catch (e: Exception) {
            // Exceptions from creating the instance, setting listeners or calling loadAd report a
            // failure to iListener. mIsFullADsLoading is not changed in this path.
            e.printStackTrace()
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MAX.value
            )
            iListener.onAdFailed(param, AdsName.AD_MAX.value)
            TrackingManager.logEventAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MAX.value,
                "$param: ${e.message}"
            )
        }
    }

    /**
     * Sets the on-screen flag. On true, any pending runner is removed and a new one is posted for
     * 60 000 ms, so the flag returns to false after one minute even if no dismiss callback
     * arrives; a second true restarts the minute. On false, the pending runner is cancelled. It is
     * called by the show methods, by SDK callbacks and by the runner itself.
     */
    fun setAdsShowing(showing: Boolean) {
        LoggerAds.d("$LOG_TAG FullAds: set isAdsShowing=$showing")
        if (showing) {
            isAdsShowing = true
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
            mAdsLoadingHandler?.postDelayed(mAdsLoadingRunner, 60000L)
        } else {
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
        }
        isAdsShowing = showing
    }

    /**
     * Public read of the flag; the IronSource close callback also reads it for its log line.
     */
    fun isAdsShowing() = isAdsShowing

    /**
     * Load AdA brings by FaceBook
     */
    private fun loadFullFan(
        context: Activity,
        param: String,
        adId: String?,
        screenTracking: String
    ) {
        // Audience Network loader. It creates the ad object with the trimmed id and stores it
        // before loading, so the field is non-null during the load and readiness is judged by
        // isAdLoaded. An existing object is reused: if it is loaded, success is reported at once;
        // if not, only an ADS_NOT_VALID event is recorded.
        val wContext = WeakReference(context).get()
        TrackingManager.trackingAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_FAN.value
        )
        if (wContext == null) {
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_FAN.value
            )
            iListener.onAdFailed(param, AdsName.AD_FAN.value)
            return
        }
        try {
            // A return here leaves iListener uncalled and mIsFullADsLoading unchanged.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_FAN.value,
                    param
                )
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_FAN.value
                )
                LoggerAds.d("$LOG_TAG loadFullFan: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (objectLoadFb == null) {
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_FAN.value
                )
                LoggerAds.d("$LOG_TAG loadFullFAN: start load full ads $param")

                // A null adId is passed through as null, and spaces around a configured id are
                // removed. The object exists from this point, so the existence checks see it as
                // not yet loaded until onAdLoaded.
                objectLoadFb = com.facebook.ads.InterstitialAd(wContext, adId?.trim())
                objectLoadFb?.loadAd(
                    objectLoadFb?.buildLoadAdConfig()
                        ?.withAdListener(object : InterstitialAdListener {
                            // A load failure clears the showing flag and cancels the runner, drops
                            // the object so the next call builds a new one, clears the flag, calls
                            // loadBackupAds with this screen label, and then reports onAdFailed.
                            override fun onError(ad: Ad, adError: AdError) {
                                setAdsShowing(false)
                                LoggerAds.d("$LOG_TAG loadFullFan, onError :${adError.errorMessage} \n$adError")
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.LOAD_FAIL,
                                    AdsName.AD_FAN.value,
                                    param
                                )
                                TrackingManager.trackingAllAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.LOAD_FAIL,
                                    screenTracking,
                                    ActionWithAds.LOAD_ADS,
                                    AdsName.AD_FAN.value
                                )
                                objectLoadFb = null
                                mIsFullADsLoading = false
                                loadBackupAds(wContext, param)
                                iListener.onAdFailed(param, AdsName.AD_FAN.value)
                            }

                            // objectLoadFb already holds this ad, so only the in-flight flag and
                            // the reports change. onAdLoaded goes to iListener before the LOADED
                            // log event.
                            override fun onAdLoaded(ad: Ad) {
                                mIsFullADsLoading = false
                                TrackingManager.trackingAllAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.LOADED,
                                    screenTracking,
                                    ActionWithAds.LOAD_ADS,
                                    AdsName.AD_FAN.value
                                )
                                iListener.onAdLoaded(param, AdsName.AD_FAN.value)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.LOADED,
                                    AdsName.AD_FAN.value,
                                    param
                                )
                                LoggerAds.d("$LOG_TAG onAdLoaded FAN")
                            }

                            override fun onAdClicked(ad: Ad) {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.CLICKED,
                                    AdsName.AD_FAN.value,
                                    param
                                )
                                TrackingManager.trackingAllAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.CLICKED,
                                    screenTracking,
                                    ActionWithAds.SHOW_ADS,
                                    AdsName.AD_FAN.value
                                )
                            }

                            // An impression is only logged and tracked; it does not change the
                            // showing flag or iListener.
                            override fun onLoggingImpression(ad: Ad) {
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.IMPRESSION,
                                    AdsName.AD_FAN.value,
                                    param,
                                )
                                TrackingManager.trackingAllAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.IMPRESSION,
                                    screenTracking,
                                    ActionWithAds.SHOW_ADS,
                                    AdsName.AD_FAN.value
                                )
                            }

                            // Display starts the showing period and its 60-second runner.
                            // showFanAds has already cleared objectLoadFb, so readiness checks no
                            // longer see this ad.
                            override fun onInterstitialDisplayed(ad: Ad) {
                                LoggerAds.d("$LOG_TAG loadFullFan, onInterstitialDisplayed")
                                setAdsShowing(true)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_FAN.value,
                                    param
                                )
                                TrackingManager.trackingAllAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.SHOWED,
                                    screenTracking,
                                    ActionWithAds.SHOW_ADS,
                                    AdsName.AD_FAN.value
                                )
                            }


                            // A dismiss clears the showing flag and cancels the runner, then sends
                            // onAdDismiss with the param captured when this listener was built.
                            override fun onInterstitialDismissed(ad: Ad) {
                                setAdsShowing(false)
                                TrackingManager.trackingAllAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.CLOSE,
                                    screenTracking,
                                    ActionWithAds.SHOW_ADS,
                                    AdsName.AD_FAN.value
                                )
                                LoggerAds.d("$LOG_TAG loadFullFan, onInterstitialDismissed")
                                iListener.onAdDismiss(param, AdsName.AD_FAN.value)
                                TrackingManager.logEventAds(
                                    context,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_FAN.value,
                                    param
                                )
                            }


                        })?.build()
                )
            } else {
                // Here the existing object is not loaded yet, for example while an earlier load
                // runs. Only ADS_NOT_VALID is recorded, iListener gets no call for this request,
                // and the in-flight flag stays set. The earlier load's callbacks report under the
                // earlier param.
                val isValid = objectLoadFb?.isAdLoaded == true
                if (isValid) {
                    mIsFullADsLoading = false
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.EXIST,
                        screenTracking,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_FAN.value
                    )
                    iListener.onAdLoaded(param, AdsName.AD_FAN.value)
                } else {
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.ADS_NOT_VALID,
                        screenTracking,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_FAN.value
                    )
                }
            }
        } catch (e: Exception) {
            // onAdFailed is sent before the EXCEPTION event. objectLoadFb keeps whatever was
            // assigned before the exception.
            iListener.onAdFailed(param, AdsName.AD_FAN.value)
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_FAN.value
            )
            e.printStackTrace()
            TrackingManager.logEventAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_FAN.value,
                "$param: ${e.message}"
            )
        }
    }

    /**
     * Backup ads: currently nothing is loaded here.
     */
    fun loadBackupAds(activity: Activity, screenAds: String) {
    }

    /**
     * Load Ad Admob
     */
    private fun loadFullAdmob(
        context: Activity,
        param: String,
        adId: String,
        screenTracking: String
    ) {
        // AdMob loader. Unlike MAX and Audience Network, objectLoadAdmob is assigned only in
        // onAdLoaded, so the field is null while a request is in flight. A second call during that
        // time would start another request; only the public loaders' 60-second gate keeps that
        // from happening.
        val wContext = WeakReference(context).get()
        TrackingManager.trackingAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value
        )
        if (wContext == null) {
            mIsFullADsLoading = false
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.value
            )
            iListener.onAdFailed(param, AdsName.AD_MOB.value)
            return
        }
        try {
            // A return here leaves iListener uncalled and mIsFullADsLoading unchanged.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MOB.value,
                    param
                )
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                LoggerAds.d("$LOG_TAG loadFullAdmob: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (objectLoadAdmob == null) {
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                LoggerAds.d("$LOG_TAG LoadFullAdmob: start load full ads $param")
                // Asynchronous: load returns at once and reports through the callback. The request
                // has no extras, and the unit id is trimmed of surrounding spaces.
                InterstitialAd.load(
                    wContext,
                    adId.trim(),
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        // A failure leaves the field null, clears the flag and reports onAdFailed,
                        // so the next public load starts a new request.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            objectLoadAdmob = null
                            TrackingManager.logEventAds(
                                wContext,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_MOB.value,
                                param
                            )
                            TrackingManager.trackingAllAds(
                                context,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                screenTracking,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_MOB.value
                            )
                            mIsFullADsLoading = false
                            iListener.onAdFailed(param, AdsName.AD_MOB.value)
                            LoggerAds.d("$LOG_TAG onAdFailed ${AdsName.AD_MOB.value} error:$adError ")
                        }

                        // The ad is stored before iListener is notified, so a listener that calls
                        // showAdmobAds from onAdLoaded finds objectLoadAdmob already set.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            objectLoadAdmob = interstitialAd
                            TrackingManager.logEventAds(
                                wContext,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                AdsName.AD_MOB.value,
                                param
                            )
                            TrackingManager.trackingAllAds(
                                context,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                screenTracking,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_MOB.value
                            )
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(param, AdsName.AD_MOB.value)
                            // The callbacks are attached to the ad object, not the field. They
                            // still fire after showAdmobAds clears objectLoadAdmob, and they drive
                            // isAdsShowing and the dismiss and show-failure reports.
                            interstitialAd.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        setAdsShowing(false)
                                        TrackingManager.trackingAllAds(
                                            context,
                                            ActionAdsName.FULL,
                                            StatusAdsResult.CLOSE,
                                            screenTracking,
                                            ActionWithAds.SHOW_ADS,
                                            AdsName.AD_MOB.value
                                        )
                                        iListener.onAdDismiss(param, AdsName.AD_MOB.value)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                        setAdsShowing(false)
                                        TrackingManager.trackingAllAds(
                                            context,
                                            ActionAdsName.FULL,
                                            StatusAdsResult.SHOW_FAIL,
                                            screenTracking,
                                            ActionWithAds.SHOW_ADS,
                                            AdsName.AD_MOB.value
                                        )
                                        iListener.onAdShowFailed(param, AdsName.AD_MOB.value)
                                    }

                                    // setAdsShowing(true) restarts the 60-second runner from the
                                    // actual display. showAdmobAds has already started one.
                                    override fun onAdShowedFullScreenContent() {
                                        setAdsShowing(true)
                                        TrackingManager.trackingAllAds(
                                            context,
                                            ActionAdsName.FULL,
                                            StatusAdsResult.SHOWED,
                                            screenTracking,
                                            ActionWithAds.SHOW_ADS,
                                            AdsName.AD_MOB.value
                                        )
                                    }
                                }
                        }
                    }
                )
            } else {
                // A held ad is reported as loaded at once, with no request.
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value
                )
                iListener.onAdLoaded(param, AdsName.AD_MOB.value)
            }
        } catch (e: Exception) {
            // The flag is not changed here. The log event passes wContext, while the tracking call
            // passes context.
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MOB.value
            )
            iListener.onAdFailed(param, AdsName.AD_MOB.value)
            TrackingManager.logEventAds(
                wContext,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MOB.value,
                "$param: ${e.message}"
            )
            e.printStackTrace()
        }
    }

    /**
     * Load AdManager bring by Google
     */
    private fun loadFullAdsManager(
        context: Context,
        param: String,
        adId: String?,
        screenTracking: String
    ) {
        // Ad Manager loader. It takes a plain Context and has no activity check. Otherwise it
        // follows loadFullAdmob: the ad is stored only in onAdLoaded, an existing ad is reported
        // as loaded at once, and a failure clears the field and the flag.
        try {
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.BEFORE_LOAD,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MANAGER.value
            )
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    AdsName.AD_MANAGER.value,
                    param
                )
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
                LoggerAds.d("$LOG_TAG loadFullAdmob: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (mAdManagerInterstitialAd == null) {
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
                val adRequest = AdManagerAdRequest.Builder().build()
                LoggerAds.d("$LOG_TAG loadFullAdsManager: start load full ads $param")
                // A null adId becomes an empty unit id, and the request still goes out; the SDK's
                // answer then comes through onAdFailedToLoad.
                AdManagerInterstitialAd.load(
                    context,
                    adId?.trim() ?: "",
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            mAdManagerInterstitialAd = null
                            TrackingManager.logEventAds(
                                context,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_MANAGER.value,
                                param
                            )
                            TrackingManager.trackingAllAds(
                                context,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                screenTracking,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_MANAGER.value
                            )
                            mIsFullADsLoading = false
                            iListener.onAdFailed(param, AdsName.AD_MANAGER.value)
                            LoggerAds.d("$LOG_TAG onAdFailed ${AdsName.AD_MANAGER.value} error:$adError ")
                        }

                        // The ad is stored before iListener hears onAdLoaded, so a listener that
                        // calls showAdManagerAds at once finds it.
                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            mAdManagerInterstitialAd = interstitialAd
                            TrackingManager.logEventAds(
                                context,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                AdsName.AD_MANAGER.value,
                                param
                            )
                            TrackingManager.trackingAllAds(
                                context,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                screenTracking,
                                ActionWithAds.LOAD_ADS,
                                AdsName.AD_MANAGER.value
                            )
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(param, AdsName.AD_MANAGER.value)
                            // valueMicros / 1E6 converts micros to currency units: 2 500 micros
                            // becomes 0.0025. That value goes to the Adjust event and to
                            // trackingCustomPaidAd, with the currency code from the SDK.
                            // CustomAdjust.trackEventRevenue receives the unconverted valueMicros.
                            // The Adjust event here carries no network, unit or placement.
                            interstitialAd.setOnPaidEventListener {
                                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                                adjustAdRevenue.setRevenue(it.valueMicros / 1E6, it.currencyCode)
                                TrackingManager.trackingCustomPaidAd(
                                    context,
                                    AdsPlatformName.AD_MANAGER,
                                    it.valueMicros / 1E6,
                                    it.currencyCode,
                                    interstitialAd.adUnitId,
                                    interstitialAd.responseInfo.mediationAdapterClassName ?: "unknown",
                                    AdsPlatformFormatName.INTERSTITIAL
                                )
                                Adjust.trackAdRevenue(adjustAdRevenue)
                                CustomAdjust.trackEventRevenue(it.valueMicros, it.currencyCode)
                            }
                            // Set through the field immediately after it was assigned above, so
                            // the callbacks belong to this ad. Like the AdMob ones, they keep
                            // working after showAdManagerAds clears the field.
                            mAdManagerInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        setAdsShowing(false)
                                        TrackingManager.trackingAllAds(
                                            context,
                                            ActionAdsName.FULL,
                                            StatusAdsResult.CLOSE,
                                            screenTracking,
                                            ActionWithAds.SHOW_ADS,
                                            AdsName.AD_MANAGER.value
                                        )
                                        iListener.onAdDismiss(param, AdsName.AD_MANAGER.value)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                        setAdsShowing(false)
                                        TrackingManager.trackingAllAds(
                                            context,
                                            ActionAdsName.FULL,
                                            StatusAdsResult.SHOW_FAIL,
                                            screenTracking,
                                            ActionWithAds.SHOW_ADS,
                                            AdsName.AD_MANAGER.value
                                        )
                                        iListener.onAdShowFailed(param, AdsName.AD_MANAGER.value)
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        setAdsShowing(true)
                                        TrackingManager.trackingAllAds(
                                            context,
                                            ActionAdsName.FULL,
                                            StatusAdsResult.SHOWED,
                                            screenTracking,
                                            ActionWithAds.SHOW_ADS,
                                            AdsName.AD_MANAGER.value
                                        )
                                    }
                                }
                        }
                    }
                )
            } else {
                // A held ad is reported as loaded before the EXIST event, with no request.
                mIsFullADsLoading = false
                iListener.onAdLoaded(param, AdsName.AD_MANAGER.value)
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_MANAGER.value
            )
            iListener.onAdFailed(param, AdsName.AD_MANAGER.value)
            TrackingManager.logEventAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MANAGER.value,
                "$param: ${e.message}"
            )
        }
    }

    /**
     * Load ads by IronSource
     */
    private fun loadFullIron(
        context: Activity,
        param: String,
        adId: String?,
        screenTracking: String
    ) {
        // IronSource loader. No ad object is kept in this class: readiness is read from the SDK
        // with isInterstitialReady, and showIronAds shows it. Each load runs IronSource.init again
        // with the trimmed adId for the interstitial unit and sets a new listener before
        // loadInterstitial.
        val wContext = WeakReference(context).get()
        TrackingManager.trackingAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.BEFORE_LOAD,
            screenTracking,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_IRON.value
        )
        if (wContext == null) {
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.ACTIVITY_DESTROY,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
            iListener.onAdDismiss(param, AdsName.AD_IRON.value)
            return
        }
        try {
            // A return here leaves iListener uncalled and mIsFullADsLoading unchanged.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    AdsName.AD_IRON.value,
                    param
                )
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.ADS_SHOWING,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
                LoggerAds.d("$LOG_TAG LoadFullIron: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            // A ready SDK ad is reported as loaded at once. The check is SDK-wide, so the ad may
            // have been loaded through the other companion instance.
            if (IronSource.isInterstitialReady()) {
                mIsFullADsLoading = false
                TrackingManager.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    screenTracking,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_IRON.value
                )
                iListener.onAdLoaded(param, AdsName.AD_IRON.value)
                return
            }
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
            LoggerAds.d("$LOG_TAG LoadFullIron: start load full ads $param")
            // The adId given to init is trimmed of surrounding spaces; a null adId is passed as
            // null.
            IronSource.init(wContext, adId?.trim(), IronSource.AD_UNIT.INTERSTITIAL)
            // The listener captures this call's param and screenTracking and is set on the static
            // SDK. Later IronSource events, including the close of an ad shown much later, are
            // reported under the labels of the listener set most recently here, by either
            // instance.
            IronSource.setInterstitialListener(object : InterstitialListener {
                override fun onInterstitialAdClicked() {
                    TrackingManager.logEventAds(
                        wContext,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_IRON.value,
                        param
                    )
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLICKED,
                        screenTracking,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                }

                // The close event is logged and tracked first; then the showing flag is cleared
                // and onAdDismiss is sent.
                override fun onInterstitialAdClosed() {
                    TrackingManager.logEventAds(
                        wContext,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_IRON.value,
                        param
                    )
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.CLOSE,
                        screenTracking,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                    setAdsShowing(false)
                    LoggerAds.d("LoadFullIron onInterstitialAdClosed, isAdsShowing=${isAdsShowing()}")
                    iListener.onAdDismiss(param, AdsName.AD_IRON.value)
                }

                // A failure clears the flag, calls loadBackupAds with this screen label, and
                // reports onAdFailed. There is no field to clear, because readiness lives in the
                // SDK.
                override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
                    TrackingManager.logEventAds(
                        wContext,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_IRON.value,
                        param
                    )
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOAD_FAIL,
                        screenTracking,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_IRON.value
                    )
                    LoggerAds.d("LoadFullIron onInterstitialAdLoadFailed iron: $ironSourceError")
                    mIsFullADsLoading = false
                    loadBackupAds(wContext, param)
                    iListener.onAdFailed(param, AdsName.AD_IRON.value)
                }

                override fun onInterstitialAdOpened() {
                }

                // Only the flag and the reports change; hasFullAdsExist and loadFullIron see this
                // ad through IronSource.isInterstitialReady.
                override fun onInterstitialAdReady() {
                    LoggerAds.d("$LOG_TAG LoadFullIron onInterstitialAdReady iron")
                    mIsFullADsLoading = false
                    TrackingManager.logEventAds(
                        wContext,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        AdsName.AD_IRON.value,
                        param
                    )
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.LOADED,
                        screenTracking,
                        ActionWithAds.LOAD_ADS,
                        AdsName.AD_IRON.value
                    )
                    iListener.onAdLoaded(param, AdsName.AD_IRON.value)
                }

                override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
                    TrackingManager.logEventAds(
                        wContext,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL,
                        AdsName.AD_IRON.value,
                        param
                    )
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL,
                        screenTracking,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                    LoggerAds.d("$LOG_TAG LoadFullIron onInterstitialAdShowFailed,${ironSourceError.errorMessage} \n$ironSourceError")
                    setAdsShowing(false)
                    iListener.onAdShowFailed(param, AdsName.AD_IRON.value)
                }

                // Success sets the showing flag and restarts the 60-second runner; showIronAds
                // already set the flag before asking the SDK.
                override fun onInterstitialAdShowSucceeded() {
                    TrackingManager.logEventAds(
                        wContext,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_IRON.value,
                        param
                    )
                    TrackingManager.trackingAllAds(
                        context,
                        ActionAdsName.FULL,
                        StatusAdsResult.SHOWED,
                        screenTracking,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_IRON.value
                    )
                    setAdsShowing(true)
                    LoggerAds.d("$LOG_TAG LoadFullIron onInterstitialAdShowSucceeded")
                }
            })
            // Starts the load; the outcome arrives through the listener set above.
            IronSource.loadInterstitial()
        } catch (e: Exception) {
            // Exceptions from init, setting the listener or loadInterstitial report onAdFailed;
            // mIsFullADsLoading is not changed.
            TrackingManager.trackingAllAds(
                context,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                screenTracking,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value
            )
            iListener.onAdFailed(param, AdsName.AD_IRON.value)
            e.printStackTrace()
            TrackingManager.logEventAds(
                wContext,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_IRON.value,
                "$param: ${e.message}"
            )
        }
    }

    /**
     * Loads an Audience Network ad and shows it as soon as it loads. The ad object is local and
     * never stored in objectLoadFb, so readiness checks never see it. This method skips the
     * showing check and the 60-second gate. Display and dismiss drive isAdsShowing, and a load
     * error reports onAdFailed. Exceptions thrown while building or loading are only printed, so
     * iListener gets no call for them.
     */
    fun loadAndShowFullFAN(activity: Activity, param: String, idAds: String) {
        try {
            LoggerAds.d("$LOG_TAG LASFullFAN: $param")
            // The id is passed as given, without the trim the other loaders apply.
            val interstitialAdFB = com.facebook.ads.InterstitialAd(activity, idAds)
            interstitialAdFB.loadAd(
                interstitialAdFB.buildLoadAdConfig()
                    .withAdListener(object : InterstitialAdListener {
                        override fun onAdClicked(ad: Ad) {
                        }

                        override fun onAdLoaded(ad: Ad) {
                            // The shared in-flight flag is cleared here even though this method
                            // never set it. iListener.onAdLoaded runs before show(), so a listener
                            // reacting to it runs before the ad appears.
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(param, AdsName.AD_FAN.value)
                            interstitialAdFB.show()
                            LoggerAds.d("$LOG_TAG onAdLoaded FAN")
                        }

                        override fun onError(ad: Ad, adError: AdError) {
                            LoggerAds.d("$LOG_TAG onError FAN: ${adError.errorMessage}")
                            setAdsShowing(false)
                            mIsFullADsLoading = false
                            iListener.onAdFailed(param, AdsName.AD_FAN.value)
                        }

                        override fun onInterstitialDismissed(ad: Ad) {
                            setAdsShowing(false)
                            iListener.onAdDismiss(param, AdsName.AD_FAN.value)
                        }

                        override fun onInterstitialDisplayed(ad: Ad) {
                            setAdsShowing(true)
                        }

                        override fun onLoggingImpression(ad: Ad) {
                        }
                    }).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the showing flag and the 60-second runner before asking the SDK to show, then drops the
     * field. Readiness checks then see nothing held, and the next load requests a new ad. The
     * full-screen callback attached at load clears the flag on dismiss. With no ad held, nothing
     * is shown, but the flag stays set until the runner clears it.
     */
    fun showAdManagerAds(activity: Activity) {
        setAdsShowing(true)
        mAdManagerInterstitialAd?.show(activity)
        mAdManagerInterstitialAd = null
    }

    /**
     * Same order as showAdManagerAds: the flag is set first, then the ad is shown, then the field
     * is cleared. The callback attached in onAdLoaded reports the dismiss.
     */
    fun showAdmobAds(activity: Activity) {
        setAdsShowing(true)
        objectLoadAdmob?.show(activity)
        objectLoadAdmob = null
    }

    /**
     * The flag is set before show(), and the field is cleared so the next loadFullFan builds a new
     * object. The listener passed at load reports display and dismiss.
     */
    fun showFanAds() {
        setAdsShowing(true)
        objectLoadFb?.show()
        objectLoadFb = null
    }

    /**
     * Nothing is cleared here. Readiness is read from the SDK by hasFullAdsExist and loadFullIron,
     * and the most recently set IronSource listener reports the show and the close.
     */
    fun showIronAds() {
        setAdsShowing(true)
        IronSource.showInterstitial()
    }

    /**
     * Clearing the field makes the next loadMAXInterstitial build a new MaxInterstitialAd, using
     * the adId passed to that call.
     */
    fun showMaxAds() {
        setAdsShowing(true)
        maxInterstitialAd?.showAd()
        maxInterstitialAd = null
    }

    /**
     * The runner that setAdsShowing(true) posts for 60 seconds. Running it calls
     * setAdsShowing(false), which clears the flag and removes any pending copy of itself. It is
     * declared last, but only setAdsShowing reads it, and that is not called until construction
     * has finished.
     */
    private val mAdsLoadingRunner = Runnable {
        setAdsShowing(false)
    }
}
