/*
 * Holds the shared ad state and settings for the app's ad layer: backup ad units, lazily created
 * controllers for open, interstitial, backup interstitial, rewarded, banner and native ads, and
 * flags that record what is on screen. Settings come from Firebase Remote Config. initConfig
 * installs defaults and an IronSource revenue listener, initAdsConfig builds the controllers and
 * launches an init task, fetchRemoteConfig fetches and activates, and getAllRemoteConfig parses
 * each JSON key with Gson, falling back to values stored in the repository and saving new values
 * back. Availability and showing checks combine controller state with the class name of the
 * foreground activity. Until initConfig runs, mRemoteConfig is null, so every remote read falls
 * back to its default.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import ads.sdk.core.AdsDefaultIds
import ads.sdk.core.AdsLoadingRunnable
import ads.sdk.core.AdsTrackingUtils
import ads.sdk.core.BackUpInterstitialAdsListener
import ads.sdk.core.BannerAdsController
import ads.sdk.core.BannerAdsDetailTask
import ads.sdk.core.BannerAdsDtoTask
import ads.sdk.core.BannerBidAdsTask
import ads.sdk.core.CheckUpdateAppTask
import ads.sdk.core.FetchCurrentValueTask
import ads.sdk.core.FetchSavedValueTask
import ads.sdk.core.FirstLoadAdsAction
import ads.sdk.core.FullAdsCallback
import ads.sdk.core.InitAdsConfigTask
import ads.sdk.core.InterstitialAdsController
import ads.sdk.core.InterstitialAdsListener
import ads.sdk.core.LoadAllRemoteConfigTask
import ads.sdk.core.LoadDataAdsTimer
import ads.sdk.core.LoadOpenAdsTask
import ads.sdk.core.NativeAdFullScreenHolder
import ads.sdk.core.NativeAdsController
import ads.sdk.core.OpenAdsManager
import ads.sdk.core.OpenAdsShowListener
import ads.sdk.core.OpenAdsStateListener
import ads.sdk.core.OpenAdsTask
import ads.sdk.core.PurchaseManager
import ads.sdk.core.ReadDefaultConfigTask
import ads.sdk.core.ReadDefaultCustomConfigTask
import ads.sdk.core.RemoteConfigFetchedTask
import ads.sdk.core.RemoteConfigSettingsBlock
import ads.sdk.core.RemoteConfigUpdatedTask
import ads.sdk.core.RewardedAdsController
import ads.sdk.core.RewardedAdsListener
import ads.sdk.core.SdkLogger
import ads.sdk.core.SdkPreferences
import ads.sdk.core.UserBillingTask
import ads.sdk.core.ValidCacheAdsTask
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CacheDto
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDto
import com.facebook.ads.NativeAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Subclasses supply loadInterstitialAds and loadRewardedAds. The rest is shared state plus
 * launchers for task objects that run on mConfigUiScope.
 */
abstract class ConfigAds {
    /**
     * Local fallback for the backup banner unit. getOtherBannerAds returns it whenever the remote
     * otherBanner entry has a blank or missing idAds.
     */
    var mOtherBannerAds: BackUpAdsDto = BackUpAdsDto(
        AdsName.AD_MOB.value, AdsDefaultIds.getAdMobBannerId()
    )
    var mOtherNativeAds: BackUpAdsDto = BackUpAdsDto(
        AdsName.AD_MOB.value, AdsDefaultIds.getAdMobNativeId()
    )
    /**
     * Uses the same native unit id as mOtherNativeAds. getOtherNativeBannerAds returns it when the
     * remote otherNativeBanner id is blank.
     */
    var mOtherNativeBannerAds: BackUpAdsDto = BackUpAdsDto(
        AdsName.AD_MOB.value, AdsDefaultIds.getAdMobNativeId()
    )
    /**
     * getAllRemoteConfig replaces this when backup_full_ads_config parses to an object whose idAds
     * and adsName are both non-blank.
     */
    var mOtherFullAds: BackUpAdsDto = BackUpAdsDto(
        AdsName.AD_MOB.value, AdsDefaultIds.getAdMobFullId()
    )
    var mOtherOpenAds: BackUpAdsDto = BackUpAdsDto(
        AdsName.AD_MOB.value, AdsDefaultIds.getAdMobOpenId()
    )
    var mOtherRewardedAds: BackUpAdsDto = BackUpAdsDto(
        AdsName.AD_MOB.value, AdsDefaultIds.getAdMobRewardedId()
    )
    var mCurrentBannerScreen = ""
    var mCurrentBannerScreenPath = ""
    var mCurrentBannerAdsName: AdsName = AdsName.AD_IRON
    /**
     * Set back to true by both initConfig and initAdsConfig.
     */
    var mNeedToReloadAds = true
    /**
     * When true, a successful fetch in fetchRemoteConfig only runs checkForgeUpdateCache(false)
     * instead of loading all config. checkForgeUpdateCache(true) clears it before refetching.
     */
    var mDataHasCache = false
    /**
     * Created and started in initAdsConfig. It is cancelled when the fetch completes or fails, and
     * cancelCountDown also drops the reference.
     */
    var mLoadDataAdsTimer: CountDownTimer? = null
    /**
     * Starts at 500. getAllRemoteConfig overwrites it from block_time_show_full_ads and persists
     * it through SdkPreferences; the 500 fallback applies there only when mRemoteConfig is null.
     */
    var mBlockTimeShowAds = 500L
    var mExitScreenGetNativeAds: String = AdsDefaultIds.getAdMobNativeExitId()
    /**
     * Created on first use and bound to the main looper. Within this class it is touched only by
     * the mIsFullAdsShowingAds setter.
     */
    private val mAdsLoadingHandler: Handler? by lazy {
        Handler(Looper.getMainLooper())
    }
    var mAdsLoadingRunner: Runnable = AdsLoadingRunnable(this)
    /**
     * Compared against the OPEN_AD and FULL_AD values. It is loaded from preferences in
     * initAdsConfig and from the remote key first_ads_type, and a blank value becomes OPEN_AD in
     * both places.
     */
    var firstAdsType: String = FirstAdsType.OPEN_AD.value
    var mKeyFromScreen = "launcher"
    var mEnableAutoUpdate: Boolean = false
    var mTimerLoadAds: CountDownTimer? = null
    var mEnableReloadRewardedAds: Boolean = false

    // While full ads are showing, the loading runner resets the flag after one minute.
    var mIsFullAdsShowingAds: Boolean = false
        set(value) {
            // Callbacks are removed before each new post, so a second assignment of true restarts
            // the 60 second window instead of queueing a second runner. Assigning false cancels
            // the pending one.
            SdkLogger.log("ConfigAds_ getData: set mIsFullAdsShowingAds=$value")
            if (value) {
                mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
                mAdsLoadingHandler?.postDelayed(mAdsLoadingRunner, 60000L)
            } else {
                mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
            }
            // The backing field is written only after the runner has been rescheduled or
            // cancelled.
            field = value
        }
    var mEnableAutoReloadInterstitialAds: Boolean = false
    var fullAddShowCount: Int = 0
    var mEnableRewarded: Boolean = false
    /**
     * Replaced by the parsed other_config_data map. checkAvailableFirstAds reads the key
     * enable_force_bid_inter_iron from it.
     */
    var mOtherConfig: HashMap<String, Any> = hashMapOf()
    var mRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set by initConfig with a context. getMRepository falls back to the context-free getInstance
     * while this is null.
     */
    private var mRepository: CommonAdsDataRepository? = null


    var mOpenAdsManager: OpenAdsManager? = null

    /**
     * Exposed as a plain field to Java callers. When true, checkAvailableFirstAds passes false as
     * the reload argument to the open ads manager.
     */
    @JvmField
    var mOpenAdReady: Boolean = false
    var mRewardedAds: RewardedAdsController? = null

    var mLastTimeShowOpenAds: Long = 0L

    /**
     * Assigned by initFirstLoadAds and cleared to null when a remote config fetch fails.
     */
    var firstLoadAds: (() -> Unit)? = null
    var onSplashAdsListener: FullAdsCallback? = null
    var mInterstitialAds: InterstitialAdsController? = null
    var mBackUpInterstitialAds: InterstitialAdsController? = null
    var mOtherAdsDto: OtherAdsDto? = null
    var onDataInitSuccessListener: CommonAdsAction? = null
    /**
     * Set to true by initAdsConfig once it has an activity.
     */
    var isInitAds = false
    var onRewardedAdsDismiss: CommonAdsAction? = null
    /**
     * Set to true just before LoadAllRemoteConfigTask is launched, so later successful fetches
     * return early. Within this class it is only ever set to true.
     */
    var onFetchConfig = false
    /**
     * fetchRemoteConfig invokes this with false on each of its failure paths, including when no
     * live activity can be found.
     */
    var onDataGetSuccessListener: ((Boolean) -> Unit)? = null

    var mBannerAdsController: BannerAdsController? = null
    var onRewardedAdsShowFail: CommonAdsAction? = null
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    var mNativeAdsController: NativeAdsController? = null
    var mLastTimeShowFullAds: Long = 0
    var mFullAdsListener: FullAdsCallback? = null
    var mIsFullADsLoading = false
    var mFullAdDto: FullAdsDto? = null
    var mNativeAdsMobExit: com.google.android.gms.ads.nativead.NativeAd? = null
    var mFanNativeAdExit: NativeAd? = null
    var mAdFanViewExitAppLoaded: Boolean = false
    var mSumRevenue = 0f

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the other tasks launched
     * on the scope.
     */
    private val mConfigJob: CompletableJob = SupervisorJob()
    /**
     * Tasks launched without an explicit dispatcher still run on the main thread through this
     * scope.
     */
    val mConfigUiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + mConfigJob)

    val mNativeAdModFullScreen: NativeAdFullScreenHolder = NativeAdFullScreenHolder()
    /**
     * Holds substrings, not full names. isContainAdsActivityShowing matches them
     * case-insensitively against the foreground activity's class name.
     */
    var mContainAdActivity: ArrayList<String> = arrayListOf()
    /**
     * When false, isContainAdsActivityShowing returns false without matching anything.
     */
    var mEnableHandleActivityAds: Boolean = true
    /**
     * Fetches the shared banner controller instance on first request and returns the cached
     * reference afterwards.
     */
    fun getBannerAdsController(activity: Activity?): BannerAdsController? {
        if (mBannerAdsController == null) {
            initBannerAdsController()
        }
        return mBannerAdsController
    }

    fun getNativeAdsController(activity: Activity?): NativeAdsController? {
        if (mNativeAdsController == null) {
            initNativeAdsController()
        }
        return mNativeAdsController
    }

    fun addContainAdActivity(activityName: String) {
        mContainAdActivity.add(activityName)
    }

    fun cancelAllTimer() {
        cancelCountDown()
    }

    fun cancelCountDown() {
        mLoadDataAdsTimer?.cancel()
        mLoadDataAdsTimer = null
    }

    fun getIsInitAds(): Boolean {
        return isInitAds
    }

    /**
     * A controller is created only when an activity is supplied. With no activity, the current
     * value is returned, which may be null, so the showing checks below never create one.
     */
    fun getInterAdsController(activity: Activity? = null): InterstitialAdsController? {
        if (mInterstitialAds == null && activity != null) {
            initInterstitialAds(activity)
        }
        return mInterstitialAds
    }

    /**
     * Follows the same rule as getInterAdsController: it is created only when an activity is
     * passed.
     */
    fun getBackUpInterAdsController(activity: Activity? = null): InterstitialAdsController? {
        if (mBackUpInterstitialAds == null && activity != null) {
            initBackUpInterstitialAds(activity)
        }
        return mBackUpInterstitialAds
    }

    /**
     * Reports whether the first ad, either open or interstitial depending on firstAdsType, can be
     * shown. It calls isExistsBlock when it can and isNotAvailableFullAds otherwise. That callback
     * receives false only for purchasing users and true when ads are allowed but not ready.
     */
    fun checkAvailableFirstAds(
        tryToReload: Boolean = false,
        isInterval: Boolean = false,
        isExistsBlock: (() -> Unit)? = null,
        isNotAvailableFullAds: ((Boolean) -> Unit)? = null
    ): Boolean {
        SdkLogger.log("ConfigAds_ checkExitsFullOrOpenAds,checkExitsFullOrOpenAds start")
        // Purchased users get a false callback and a false result, and no controller is consulted.
        if (PurchaseManager.getIsPurchase()) {
            isNotAvailableFullAds?.invoke(false)
            SdkLogger.log("ConfigAds_ showFirstAds, IsPurchase")
            return false
        }
        var isFullAds = true
        // A configured type whose controller was never created counts as unavailable. Example:
        // firstAdsType FULL_AD with mInterstitialAds null gives a callback with true and returns
        // false.
        if ((firstAdsType == FirstAdsType.OPEN_AD.value && mOpenAdsManager == null) || (firstAdsType == FirstAdsType.FULL_AD.value && mInterstitialAds == null)) {
            isNotAvailableFullAds?.invoke(true)
            return false
        }
        // Any type other than OPEN_AD, not just FULL_AD, takes the interstitial path.
        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            isFullAds = hasExistFullAds(isExistsBlock) { isNotAvailableFullAds?.invoke(true) }
        } else {
            var mEnableInterIron = false
            // A missing key yields null, and a non-Boolean value also fails the cast. The
            // exception is swallowed and the flag stays false.
            runCatching {
                mEnableInterIron =
                    mOtherConfig["enable_force_bid_inter_iron"] as Boolean
            }.getOrElse {
            }
            // With forced IronSource interstitials enabled and one loaded, the interstitial counts
            // as the first ad and isFullAds stays true.
            if (mEnableInterIron && mInterstitialAds != null && IronSource.isInterstitialReady()) {
                isExistsBlock?.invoke()
            } else {
                // The reload request is suppressed when an open ad is already marked ready.
                // Example: tryToReload true and mOpenAdReady true means false is passed.
                val isFullOpenAdsReady =
                    getOpenAdsController()?.isAdsAvailable(if (mOpenAdReady) false else tryToReload, isInterval)
                // A null result, meaning no open ads manager, is treated as not ready.
                if (isFullOpenAdsReady == true) {
                    isExistsBlock?.invoke()
                } else {
                    isNotAvailableFullAds?.invoke(true)
                    isFullAds = false
                }
            }
        }
        return isFullAds
    }

    fun checkUpdateApp(activity: Activity? = null, isNoNeedUpdate: Function1<*, *>? = null) {
        mConfigUiScope.launch(Dispatchers.Main, block = CheckUpdateAppTask(this, activity, isNoNeedUpdate))
    }

    /**
     * Each entry is a substring of ad SDK activity class names. For instance, a foreground class
     * named x.y.VungleActivity matches "vungle" regardless of case.
     */
    fun addDefaultContainAdActivities() {
        mContainAdActivity.add("ads.AdActivity")
        mContainAdActivity.add("facebook")
        mContainAdActivity.add("UnInstallDialog")
        mContainAdActivity.add("bytedance")
        mContainAdActivity.add("iron")
        mContainAdActivity.add("applovin")
        mContainAdActivity.add("mbridge")
        mContainAdActivity.add("chartboost")
        mContainAdActivity.add("vungle")
        mContainAdActivity.add("adcolony")
        mContainAdActivity.add("unity3d")
        mContainAdActivity.add("hyprmx")
        mContainAdActivity.add("inmobi")
        mContainAdActivity.add("tapjoy")
        mContainAdActivity.add("applovin")
        mContainAdActivity.add("AppLovinFullscreenActivity")
        mContainAdActivity.add("PDFReaderDirectorActivity")
        mContainAdActivity.add("PDFReaderOpenDeviceActivity")
    }

    /**
     * Copies disable_show_first_ads into preferences. Then, if cache_config parses with
     * forgeUpdate true and more than 30 seconds have passed since the last saved cache time, it
     * stores that config and sets the saved time to -1. Example: saved 1000, now 1031 gives 31 >
     * 30, so it updates.
     */
    fun checkForgeUpdateCache(isForceFetch: Boolean) {
        var isForgeUpdate = false
        try {
            val disableShowFirstAds =
                mRemoteConfig?.getBoolean("disable_show_first_ads") ?: false
            SdkPreferences.setDisableShowFirstAds(disableShowFirstAds)
        } catch (ignored: Exception) {
        }
        try {
            val cacheConfig = mRemoteConfig?.getString("cache_config") ?: ""
            if (!cacheConfig.isBlank()) {
                // Malformed JSON throws here and is logged by the catch at the end.
                val cacheDto = Gson().fromJson(cacheConfig, CacheDto::class.java)
                val lastTimeSaveCache = SdkPreferences.getLastTimeSaveCache()
                if (cacheDto.forgeUpdate) {
                    // Seconds, matching the value getAllRemoteConfig stores after dividing by
                    // 1000.
                    val currentTime = System.currentTimeMillis() / 1000
                    if (currentTime - lastTimeSaveCache > 30) {
                        isForgeUpdate = true
                        SdkPreferences.setCacheConfig(cacheConfig)
                        // Writing -1 makes the next comparison pass as soon as forgeUpdate is
                        // still set, since current seconds are far above 30.
                        SdkPreferences.setLastTimeSaveCache(-1L)
                        // Only the forced path clears mDataHasCache and calls reset and then fetch
                        // on the remote config.
                        if (isForceFetch) {
                            mDataHasCache = false
                            mRemoteConfig?.apply {
                                reset()
                                fetch()
                            }
                        }
                    }
                }
            }
            SdkLogger.log("ConfigAds_ RemoteConfig checkForgeUpdateCache,forgeUpdate=$isForgeUpdate")
        } catch (ex: Exception) {
            SdkLogger.log("ConfigAds_ RemoteConfig checkForgeUpdateCache, error:${ex.message}")
        }
    }

    /**
     * The current activity is held weakly. A cleared reference or no activity gives a null name,
     * and the method returns false.
     */
    fun isContainAdsActivityShowing(): Boolean {
        val weakRef = BaseSdkApplication.getInstance().getCurrentActivity()
        val activity: Activity? = weakRef?.get()
        val name: String? = activity?.javaClass?.name
        SdkLogger.log("ConfigAds_ OtherAdsShowing,containAdsActivity name=$name")
        if (!name.isNullOrBlank() && mEnableHandleActivityAds) {
            // The first stored substring contained in the class name, ignoring case, counts as a
            // match.
            val containAdsActivity = mContainAdActivity.find { name.contains(it, ignoreCase = true) }
            return containAdsActivity != null
        }
        return false
    }

    /**
     * Reads each remote key and parses JSON with Gson, preferring parsed values and otherwise
     * using repository rows. It then updates the fields, launches RemoteConfigUpdatedTask and
     * writes the results back. Any exception in the main block is logged, and assignments made
     * before it stay in place.
     */
    suspend fun getAllRemoteConfig(context: Context) {
        try {
            val disableShowFirstAds =
                mRemoteConfig?.getBoolean("disable_show_first_ads") ?: false
            SdkPreferences.setDisableShowFirstAds(disableShowFirstAds)
        } catch (ignored: Exception) {
        }
        try {
            val otherAdsConfig = mRemoteConfig?.getString("other_ads_config") ?: ""
            // A null config gives OPEN_AD directly, and a blank string is mapped to OPEN_AD on the
            // next line.
            val firstAdsTypeConfig =
                mRemoteConfig?.getString("first_ads_type") ?: FirstAdsType.OPEN_AD.value
            val remoteFirstAdsType =
                if (firstAdsTypeConfig.isBlank()) FirstAdsType.OPEN_AD.value else firstAdsTypeConfig
            firstAdsType = remoteFirstAdsType
            val cacheConfig = mRemoteConfig?.getString("cache_config") ?: ""
            mBlockTimeShowAds = mRemoteConfig?.getLong("block_time_show_full_ads") ?: 500L

            // Locally stored values are the fallback when the remote JSON is missing or invalid.
            val cachedFullAds = getMRepository()?.getFullDto()
            var openAdsDetails = getMRepository()?.getOpenAdsDto()
            var listOpenDefault = getMRepository()?.getAllOpenDefault()
            var listBanner = getMRepository()?.getAllBanner()
            var listRewarded = getMRepository()?.getAllRewarded()
            var listUserBilling = getMRepository()?.getAllUserBilling()
            val cachedOtherAds = getMRepository()?.getOtherDto()

            val fullAdsConfig = mRemoteConfig?.getString("full_ads_config") ?: ""
            val openAdsConfig = mRemoteConfig?.getString("open_ads_config") ?: ""
            val defaultOpenAds = mRemoteConfig?.getString("default_open_ads") ?: ""
            val rewardedAdsConfig = mRemoteConfig?.getString("rewarded_ads_config") ?: ""
            val purchaseUserIgnore = mRemoteConfig?.getString("purchase_user_ignore") ?: ""
            val bannerAdsConfig = mRemoteConfig?.getString("banner_ads_config") ?: ""
            val backupFullAdsConfig = mRemoteConfig?.getString("backup_full_ads_config") ?: ""
            val disablePremium = mRemoteConfig?.getBoolean("disable_premium") ?: false
            val otherConfigData = mRemoteConfig?.getString("other_config_data") ?: ""

            // Gson returns null for empty input, so an absent key leaves backUpFullAds null rather
            // than throwing.
            val backUpFullAds: BackUpAdsDto? = try {
                Gson().fromJson(backupFullAdsConfig, BackUpAdsDto::class.java)
            } catch (e: Exception) {
                null
            }
            // If parsing or the assignment throws, mOtherConfig keeps its previous map and nothing
            // is written to preferences.
            runCatching {
                mOtherConfig = Gson().fromJson<HashMap<String, Any>>(otherConfigData, HashMap::class.java)
                SdkPreferences.setOtherConfigData(otherConfigData)
            }
            // Accepted only when both the id and the network name are non-blank, otherwise the
            // current backup stays.
            if (backUpFullAds != null && !backUpFullAds.idAds.isBlank() && !backUpFullAds.adsName.isBlank()) {
                mOtherFullAds = backUpFullAds
                SdkPreferences.setBackupFullAdsConfig(backupFullAdsConfig)
            }
            // Stored under a fixed preference key, whatever other keys parse.
            SdkPreferences.putBoolean("ADS_KEY_DISABLE_PREMIUM", disablePremium)

            // Both a null parse and a parse exception fall back to the cached full ads row.
            val fullAdsDto: FullAdsDto? = try {
                Gson().fromJson(fullAdsConfig, FullAdsDto::class.java) ?: cachedFullAds
            } catch (e: Exception) {
                cachedFullAds
            }
            // A failed parse keeps the repository value read above.
            try {
                val details = Gson().fromJson(openAdsConfig, OpenAdsDetails::class.java)
                openAdsDetails = details ?: openAdsDetails
            } catch (ignored: Exception) {
            }
            // The fallback chain is parsed list, then cached list, then an empty list. That makes
            // the result non-null for the isNotEmpty checks below.
            listOpenDefault = try {
                Gson().fromJson<ArrayList<OpenAdsDetails>>(
                    defaultOpenAds,
                    object : TypeToken<ArrayList<OpenAdsDetails>>() {}.type
                ) ?: listOpenDefault ?: ArrayList()
            } catch (e: Exception) {
                listOpenDefault ?: ArrayList()
            }
            listRewarded = try {
                Gson().fromJson<ArrayList<RewardedAdsDto>>(
                    rewardedAdsConfig,
                    object : TypeToken<ArrayList<RewardedAdsDto>>() {}.type
                ) ?: listRewarded ?: ArrayList()
            } catch (e: Exception) {
                listRewarded ?: ArrayList()
            }
            listBanner = try {
                Gson().fromJson<ArrayList<BannerAdsDto>>(
                    bannerAdsConfig,
                    object : TypeToken<ArrayList<BannerAdsDto>>() {}.type
                ) ?: listBanner ?: ArrayList()
            } catch (e: Exception) {
                listBanner ?: ArrayList()
            }
            listUserBilling = try {
                Gson().fromJson<ArrayList<UserBillingDto>>(
                    purchaseUserIgnore,
                    object : TypeToken<ArrayList<UserBillingDto>>() {}.type
                ) ?: listUserBilling ?: ArrayList()
            } catch (e: Exception) {
                listUserBilling ?: ArrayList()
            }
            // A null parse falls back to the cached row and then to the current mOtherAdsDto. An
            // exception falls back to the cached row only.
            val otherAdsDto: OtherAdsDto? = try {
                Gson().fromJson(otherAdsConfig, OtherAdsDto::class.java) ?: cachedOtherAds ?: mOtherAdsDto
            } catch (e: Exception) {
                cachedOtherAds
            }

            // Both fields are assigned before RemoteConfigUpdatedTask is launched.
            mFullAdDto = fullAdsDto
            mOtherAdsDto = otherAdsDto
            mConfigUiScope.launch(Dispatchers.Main, block = RemoteConfigUpdatedTask(this))
            SdkLogger.log("ConfigAds_ getAllRemoteConfig : " + (fullAdsDto != null))
            SdkPreferences.setFirstAdsType(remoteFirstAdsType)

            // Rows are written only for non-null objects and non-empty lists, so an empty remote
            // list never reaches the repository.
            if (fullAdsDto != null) {
                getMRepository()?.insertFull(fullAdsDto)
            }
            if (openAdsDetails != null) {
                getMRepository()?.insertOpen(openAdsDetails)
            }
            if (listOpenDefault.isNotEmpty()) {
                getMRepository()?.insertAllDefaultOpen(listOpenDefault)
            }
            if (listBanner.isNotEmpty()) {
                getMRepository()?.insertAllBanner(listBanner)
            }
            SdkPreferences.setBlockTimeShowAds(context, mBlockTimeShowAds)
            if (listRewarded.isNotEmpty()) {
                getMRepository()?.insertAllRewarded(listRewarded)
            }
            if (listUserBilling.isNotEmpty()) {
                getMRepository()?.insertAllUserBilling(listUserBilling)
            }
            if (otherAdsDto != null) {
                getMRepository()?.insertOther(otherAdsDto)
            }
            // The cache timestamp, in seconds, is saved only when the banner, full, open and cache
            // keys are all non-blank.
            if (!bannerAdsConfig.isBlank() && !fullAdsConfig.isBlank() && !openAdsConfig.isBlank() && !cacheConfig.isBlank()) {
                SdkPreferences.setCacheConfig(cacheConfig)
                SdkPreferences.setLastTimeSaveCache(System.currentTimeMillis() / 1000)
            }
        } catch (e: Exception) {
            SdkLogger.logError("ConfigAds_ getAllRemoteConfig:Exception: " + e.stackTraceToString())
        }
    }

    /**
     * Reads the default config JSON on the IO dispatcher and applies the custom part. It returns
     * whatever ApplyDefaultXmlTask produces on the Default dispatcher.
     */
    suspend fun getDefaultXml(context: Context): Any? {
        val jsonObject: JSONObject? = withContext(Dispatchers.IO, ReadDefaultConfigTask(context))
        getDefaultXmlCustom(context, jsonObject)
        return withContext(Dispatchers.Default, ApplyDefaultXmlTask(jsonObject, this))
    }

    /**
     * A supplied object is reused. Only when it is null is the custom config read from storage on
     * the IO dispatcher.
     */
    suspend fun getDefaultXmlCustom(context: Context, jsonObject: JSONObject?) {
        val json: JSONObject? = jsonObject
            ?: withContext(Dispatchers.IO, ReadDefaultCustomConfigTask(context))
        withContext(Dispatchers.Default, ApplyDefaultXmlCustomTask(json, this))
    }

    fun getBannerAdsDetailDto(screen: String, adsName: AdsName, callbackDone: Function1<*, *>) {
        mConfigUiScope.launch(Dispatchers.Main, block = BannerAdsDetailTask(this, screen, callbackDone, adsName))
    }

    fun getBannerAdsDto(screen: String, callbackDone: Function1<*, *>) {
        mConfigUiScope.launch(Dispatchers.Main, block = BannerAdsDtoTask(callbackDone, this, screen))
    }

    fun getBannerBidAds(callbackDone: Function1<*, *>) {
        mConfigUiScope.launch(Dispatchers.Main, block = BannerBidAdsTask(callbackDone, this))
    }

    /**
     * Uses the remote otherNative entry only when its idAds is non-blank. Example: an entry with
     * idAds "" returns mOtherNativeAds.
     */
    fun getOtherNativeAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherNative?.idAds.isNullOrBlank()) {
            mOtherNativeAds
        } else {
            mOtherAdsDto?.otherNative ?: mOtherNativeAds
        }
    }

    /**
     * Uses the same rule as getOtherNativeAds, applied to the otherReward entry.
     */
    fun getOtherReward(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherReward?.idAds.isNullOrBlank()) {
            mOtherRewardedAds
        } else {
            mOtherAdsDto?.otherReward ?: mOtherRewardedAds
        }
    }

    /**
     * Uses the same non-blank id rule for otherFull, falling back to mOtherFullAds, which remote
     * backup config may already have replaced.
     */
    fun getOtherFullAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherFull?.idAds.isNullOrBlank()) {
            mOtherFullAds
        } else {
            mOtherAdsDto?.otherFull ?: mOtherFullAds
        }
    }

    /**
     * Uses the same non-blank id rule for the otherOpen entry.
     */
    fun getOtherOpenAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherOpen?.idAds.isNullOrBlank()) {
            mOtherOpenAds
        } else {
            mOtherAdsDto?.otherOpen ?: mOtherOpenAds
        }
    }

    /**
     * Uses the same non-blank id rule for the otherNativeBanner entry.
     */
    fun getOtherNativeBannerAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherNativeBanner?.idAds.isNullOrBlank()) {
            mOtherNativeBannerAds
        } else {
            mOtherAdsDto?.otherNativeBanner ?: mOtherNativeBannerAds
        }
    }

    /**
     * Uses the same non-blank id rule for the otherBanner entry.
     */
    fun getOtherBannerAds(): BackUpAdsDto {
        return if (mOtherAdsDto?.otherBanner?.idAds.isNullOrBlank()) {
            mOtherBannerAds
        } else {
            mOtherAdsDto?.otherBanner ?: mOtherBannerAds
        }
    }


    /**
     * A null context returns without launching. The Ref holders are mutable cells shared with the
     * task.
     */
    fun validCacheAds(context: Context?) {
        context ?: return
        val resultRef = Ref.ObjectRef<Any?>()
        val flagRef = Ref.BooleanRef()
        mConfigUiScope.launch(Dispatchers.Main, block = ValidCacheAdsTask(flagRef, this, resultRef, context))
    }

    /**
     * No dispatcher is given, so this runs on the scope's main dispatcher.
     */
    fun getListUserBilling(callbackDone: Function1<*, *>? = null) {
        mConfigUiScope.launch(block = UserBillingTask(this, callbackDone))
    }

    fun getMRepository(): CommonAdsDataRepository? {
        return mRepository ?: CommonAdsDataRepository.getInstance()
    }

    /**
     * Does nothing while an ad is showing. Otherwise it fires the splash callback once and clears
     * it, so repeat calls have no effect.
     */
    fun handleShowFullAdsFail() {
        if (isAdsShowing()) return
        onSplashAdsListener?.onDone()
        onSplashAdsListener = null
    }

    /**
     * Returns true if any interstitial source, main or backup, holds a loaded ad. The IronSource
     * check does not depend on a controller having been created.
     */
    fun hasExistFullAds(isExistsBlock: (() -> Unit)?, isNotExistsBlock: (() -> Unit)?): Boolean {
        // Main interstitial sources first, then the backup controller.
        if (IronSource.isInterstitialReady()
            || mInterstitialAds?.getAdMobInterstitialAd() != null
            || mInterstitialAds?.getFanInterstitialAd()?.isAdLoaded == true
            || mInterstitialAds?.getMaxInterstitialAd()?.isReady == true
            || mInterstitialAds?.getReadyAd() != null
            || mBackUpInterstitialAds?.getReadyAd() != null
            || mBackUpInterstitialAds?.getAdMobInterstitialAd() != null
            || mBackUpInterstitialAds?.getFanInterstitialAd()?.isAdLoaded == true
            || mBackUpInterstitialAds?.getMaxInterstitialAd()?.isReady == true
        ) {
            isExistsBlock?.invoke()
            return true
        }
        isNotExistsBlock?.invoke()
        return false
    }

    fun getOpenAds(callbackDone: Function1<*, *>) {
        mConfigUiScope.launch(Dispatchers.Main, block = OpenAdsTask(callbackDone, this))
    }

    /**
     * Turns off automatic interstitial reloading before launching the open ad load.
     */
    fun loadOpenAds(context: Context, adsId: String?) {
        SdkLogger.log("AppOpenManager loadOpenAds")
        mEnableAutoReloadInterstitialAds = false
        mConfigUiScope.launch(Dispatchers.Main, block = LoadOpenAdsTask(this, context, adsId))
    }

    /**
     * runBlocking holds the calling thread until each task finishes writing its holder. When the
     * current value differs from the saved one, the current value is stored and true is returned.
     */
    fun checkValueChanged(): Boolean {
        val currentValue = Ref.ObjectRef<String>()
        currentValue.element = "0"
        runBlocking(Dispatchers.Default, block = FetchCurrentValueTask(currentValue))
        val savedValue = Ref.ObjectRef<String>()
        savedValue.element = ""
        runBlocking(Dispatchers.Default, block = FetchSavedValueTask(savedValue))
        return if (savedValue.element != currentValue.element) {
            SdkPreferences.setSavedValue(currentValue.element)
            true
        } else {
            false
        }
    }

    /**
     * Returns early if a controller exists. The IntRef is a retry counter starting at 0 that is
     * shared with the listener.
     */
    fun initInterstitialAds(activity: Activity) {
        if (mInterstitialAds != null) return
        val retryCount = Ref.IntRef()
        mInterstitialAds = InterstitialAdsController.create(InterstitialAdsListener(this, activity, retryCount))
    }

    fun initBackUpInterstitialAds(activity: Activity) {
        if (mBackUpInterstitialAds != null) return
        mBackUpInterstitialAds = InterstitialAdsController.createBackUp(BackUpInterstitialAdsListener(this, activity))
    }

    fun initBannerAdsController() {
        mBannerAdsController = BannerAdsController.getInstance()
    }

    fun initNativeAdsController() {
        mNativeAdsController = NativeAdsController.getInstance()
    }

    /**
     * The manager is assigned before the listeners are set. getOpenAdsController then sees a
     * non-null field instead of calling this method again.
     */
    fun initOpenAdsManager() {
        if (mOpenAdsManager != null) return
        mOpenAdsManager = OpenAdsManager.getInstance(BaseSdkApplication.getInstance())
        getOpenAdsController()?.setAdsShowListener(OpenAdsShowListener(this))
        getOpenAdsController()?.setAdsStateListener(OpenAdsStateListener(this))
    }

    fun getOpenAdsController(): OpenAdsManager? {
        if (mOpenAdsManager == null) {
            initOpenAdsManager()
        }
        return mOpenAdsManager
    }

    fun initRewardedAds(activity: Activity) {
        if (mRewardedAds != null) return
        mRewardedAds = RewardedAdsController.create(RewardedAdsListener(this, activity))
    }

    /**
     * Creates a controller only when rewarded ads are enabled and an activity is supplied.
     */
    fun getRewardAdsController(activity: Activity?): RewardedAdsController? {
        if (mEnableRewarded && mRewardedAds == null && activity != null) {
            initRewardedAds(activity)
        }
        return mRewardedAds
    }

    /**
     * The rewarded flag is stored and the default activity substrings are added even when activity
     * is null. After that the method returns before creating any controller.
     */
    fun initAdsControllers(activity: Activity?, mEnableRewarded: Boolean) {
        this.mEnableRewarded = mEnableRewarded
        addDefaultContainAdActivities()
        if (activity == null) return
        initOpenAdsManager()
        initInterstitialAds(activity)
        initBackUpInterstitialAds(activity)
        if (mEnableRewarded) {
            initRewardedAds(activity)
        }
        initBannerAdsController()
        initNativeAdsController()
    }

    fun initFirstLoadAds(activity: Activity) {
        firstLoadAds = FirstLoadAdsAction(this, activity)
    }

    /**
     * Returns at once on a null activity. The boolean argument is passed on to initAdsControllers
     * as its rewarded flag.
     */
    fun initAdsConfig(activity: Activity?, isEnableHandleResumeShowAd: Boolean) {
        SdkLogger.log("ConfigAds_ initAdsConfig start")
        activity ?: return
        firstAdsType =
            SdkPreferences.getFirstAdsType(FirstAdsType.OPEN_AD.value)
        if (firstAdsType.isBlank()) {
            firstAdsType =
                FirstAdsType.OPEN_AD.value
        }

        mEnableAutoReloadInterstitialAds = false
        mNeedToReloadAds = true
        isInitAds = true

        // The timer is created before the controllers and started just before InitAdsConfigTask is
        // launched.
        mLoadDataAdsTimer = LoadDataAdsTimer(this)
        initAdsControllers(activity, isEnableHandleResumeShowAd)
        try {
            val flagRef = Ref.BooleanRef()
            mLoadDataAdsTimer?.start()
            val resultRef = Ref.ObjectRef<Any?>()
            mConfigUiScope.launch(
                Dispatchers.Main,
                block = InitAdsConfigTask(this, activity, flagRef, resultRef, activity)
            )
        } catch (e: Exception) {
            // If launching fails, the timer's finish handler runs by hand before the timer is
            // cancelled and dropped.
            mLoadDataAdsTimer?.onFinish()
            cancelCountDown()
            SdkLogger.logError("ConfigAds_ RemoteConfig, " + e.stackTraceToString())
        }
    }

    /**
     * Binds the repository to a context, takes the Firebase Remote Config instance and sets its
     * XML defaults and settings. It also registers a listener that reports each IronSource
     * impression.
     */
    fun initConfig(context: Context) {
        this.mRepository = CommonAdsDataRepository.getInstance(context)
        mNeedToReloadAds = true
        mEnableAutoReloadInterstitialAds = false
        mRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings(RemoteConfigSettingsBlock)
        mRemoteConfig?.run {
            setDefaultsAsync(R.xml.remote_config_defaults)
            setConfigSettingsAsync(configSettings)
        }
        IronSource.addImpressionDataListener { impressionData ->
            if (impressionData == null) return@addImpressionDataListener
            // Revenue is reported in USD with the network, unit and placement from the impression.
            val adjustAdRevenue = AdjustAdRevenue("ironsource_sdk")
            adjustAdRevenue.setRevenue(impressionData.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(impressionData.adNetwork)
            adjustAdRevenue.setAdRevenueUnit(impressionData.adUnit)
            adjustAdRevenue.setAdRevenuePlacement(impressionData.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)

            // adUnit is compared ignoring case with the banner and interstitial unit names, and
            // any other unit is treated as rewarded video. Example: "interstitial" maps to
            // INTERSTITIAL and the label "Interstitial".
            val bannerUnit = IronSource.AD_UNIT.BANNER.toString()
            AdsTrackingUtils.logAdRevenue(
                context,
                AdsPlatformName.AD_IRON,
                "Ironsource",
                impressionData.revenue,
                "USD",
                impressionData.adUnit,
                impressionData.adNetwork,
                if (impressionData.adUnit.equals(bannerUnit, ignoreCase = true)) {
                    AdsPlatformFormatName.BANNER
                } else if (impressionData.adUnit.equals(IronSource.AD_UNIT.INTERSTITIAL.toString(), ignoreCase = true)) {
                    AdsPlatformFormatName.INTERSTITIAL
                } else {
                    AdsPlatformFormatName.REWARDED_VIDEO
                },
                if (impressionData.adUnit.equals(bannerUnit, ignoreCase = true)) {
                    "Banner"
                } else if (impressionData.adUnit.equals(IronSource.AD_UNIT.INTERSTITIAL.toString(), ignoreCase = true)) {
                    "Interstitial"
                } else {
                    "Rewarded_Video"
                }
            )
            // Logs the impression revenue with the instance name, unit and network, separately
            // from the Adjust report.
            AdsTrackingUtils.logImpressionRevenue(
                context,
                "ironSource",
                impressionData.instanceName,
                impressionData.adUnit,
                impressionData.adNetwork,
                impressionData.revenue
            )
            if (impressionData.adUnit.equals(bannerUnit, ignoreCase = true)) {
                AdsTrackingUtils.logAdsAction(
                    context, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION,
                    AdsName.AD_IRON.value, "ads_banner"
                )
            } else if (impressionData.adUnit.equals(IronSource.AD_UNIT.INTERSTITIAL.toString(), ignoreCase = true)) {
                // The screen name comes from the interstitial controller and is "unknown" when no
                // controller or screen info exists.
                AdsTrackingUtils.logAdsAction(
                    context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.value,
                    (mInterstitialAds?.getScreenInfo()?.getScreenName() as String?) ?: "unknown"
                )
                AdsTrackingUtils.logAdsScriptAction(
                    context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION,
                    (mInterstitialAds?.getScreenInfo()?.getScreenName() as String?) ?: "unknown",
                    ActionWithAds.SHOW_ADS, AdsName.AD_IRON.value,
                    AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL.value
                )
            } else {
                AdsTrackingUtils.logAdsAction(
                    context, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION,
                    AdsName.AD_IRON.value, "unknown"
                )
            }
            SdkLogger.log("addImpressionDataListener application call")
        }
    }

    /**
     * When the first ad type is open and a manager exists, only the open manager is asked.
     * Otherwise the wider check covering interstitials and ad activities runs.
     */
    fun isAdsShowing(): Boolean {
        var isShowing: Boolean
        isShowing = if (firstAdsType == AdsType.OPEN_AD.value && mOpenAdsManager != null) {
            getOpenAdsController()?.isShowingAd() ?: false
        } else {
            isAnOtherAdsShowing()
        }
        return isShowing
    }

    /**
     * Returns true when the main or backup interstitial is showing, the full-ads flag is set, an
     * open ad is showing, or an ad SDK activity is in front. getOpenAdsController here will create
     * the open manager if it is missing.
     */
    fun isAnOtherAdsShowing(): Boolean {
        val weakRef = BaseSdkApplication.getInstance().getCurrentActivity()
        val activity: Activity? = weakRef?.get()
        val name: String? = activity?.javaClass?.name
        SdkLogger.log("ConfigAds_ OtherAdsShowing,name=$name")
        // Evaluated before the branches so the result is always available for the log line.
        val containAdsActivityViewShowing = isContainAdsActivityShowing()
        var isAdsShowing: Boolean
        isAdsShowing = if (getInterAdsController()?.isShowingAds() == true) {
            true
        } else if (getBackUpInterAdsController()
                ?.isShowingAds() == true
        ) {
            true
        } else {
            if (mIsFullAdsShowingAds) {
                true
            } else {
                if (getOpenAdsController()?.isShowingAd() ?: false || containAdsActivityViewShowing) {
                    true
                } else {
                    false
                }
            }
        }
        SdkLogger.log(
            "OtherAdsShowing,name=" + name + ",interstitialAdsShow=" + getInterAdsController()
                ?.isShowingAds()
                    + ",mIsFullAdsShowingAds=" + mIsFullAdsShowingAds
                    + ", mOpenAdsManagershow=" + getOpenAdsController()?.isShowingAd()
                    + ",containAdsNam=" + containAdsActivityViewShowing
        )
        return isAdsShowing
    }

    fun isRemoveAds(): Boolean {
        return PurchaseManager.getIsPurchase()
    }

    /**
     * adsName defaults to the value passed as disableFan.
     */
    abstract fun loadInterstitialAds(
        activity: Activity?,
        disableFan: String,
        screen: ScreenAds = ScreenAds.IN_APP,
        adsName: String = disableFan,
        tryToPreloadIfNotExits: Boolean = true
    )

    abstract fun loadRewardedAds(scope: Activity?, adsName: String)

    /**
     * Falls back to the current activity when the given one is null, destroyed or finishing. If
     * that is also unusable, it reports false and returns.
     */
    fun fetchRemoteConfig(activity: Activity?, isTryToResetData: Boolean) {
        var activity = activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            val weakRef = BaseSdkApplication.getInstance().getCurrentActivity()
            activity = weakRef?.get()
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                onDataGetSuccessListener?.invoke(false)
                return
            }
        }
        val currentActivity: Activity = activity
        try {
            // The complete listener is tied to the activity, so Play services removes it when that
            // activity stops.
            mRemoteConfig?.fetchAndActivate()?.addOnCompleteListener(currentActivity) { task ->
                mLoadDataAdsTimer?.cancel()
                if (task.isSuccessful) {
                    // RemoteConfigFetchedTask is launched on each success, before the early-return
                    // checks.
                    mConfigUiScope.launch(Dispatchers.Main, block = RemoteConfigFetchedTask(this))
                    SdkLogger.log("ConfigAds_ RemoteConfig onFetchSuccess:onFetchConfig=$onFetchConfig, hashCache=$isTryToResetData")
                    // A full load has already started, so later successes stop here.
                    if (onFetchConfig) {
                        SdkLogger.log("ConfigAds_ RemoteConfig onActivateComplete block feting:onFetchConfig=$onFetchConfig, hashCache=$isTryToResetData")
                        return@addOnCompleteListener
                    }
                    // With cached data, only the cache-update check runs, without a forced
                    // refetch.
                    if (mDataHasCache) {
                        checkForgeUpdateCache(false)
                        SdkLogger.log("ConfigAds_ RemoteConfig onActivateComplete block cache:onFetchConfig=$onFetchConfig, hashCache=$isTryToResetData")
                        return@addOnCompleteListener
                    }
                    // Set before the launch so that completions arriving afterwards take the early
                    // return above.
                    onFetchConfig = true
                    mConfigUiScope.launch(Dispatchers.Main, block = LoadAllRemoteConfigTask(this, currentActivity))
                } else {
                    // A failed task clears the first-load action and reports false.
                    firstLoadAds = null
                    onDataGetSuccessListener?.invoke(false)
                    SdkLogger.log("ConfigAds_ RemoteConfig fetch fail, " + task.exception?.message)
                }
            }?.addOnFailureListener { e ->
                onDataGetSuccessListener?.invoke(false)
                firstLoadAds = null
                mLoadDataAdsTimer?.cancel()
                SdkLogger.log("ConfigAds_ RemoteConfig fetch error: " + e.message + "\n" + e)
            }
        } catch (throwable: Throwable) {
            // Any throwable raised while starting the fetch is reported as a failed load.
            onDataGetSuccessListener?.invoke(false)
        }
    }

    companion object
}
