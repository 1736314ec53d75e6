/*
 * Coordinates the first (splash) ad and routes show requests to the open, interstitial and
 * rewarded controllers. initConfig sets remote config defaults and binds an AdConfigRepository,
 * which getRepository then serves to every loader in the class. refreshAdsState reads the first-ad
 * config into currentFormat and adsDisabled. loadSplashScreenAdCore runs it and completes
 * readyDeferred, then tries an interstitial when the format is "inter". Otherwise, or when that
 * load fails, it loads app-open ads and a backup ad. Show methods report CONTEXT_NOT_VALID for a
 * null activity, or post the show to scope on the main thread.
 */
package com.google.ik_sdk.remoteconfig

import android.app.Activity
import android.content.Context

import app.media.AdCallback
import app.media.RemoteConfigCallback
import app.media.CountdownTimer
import app.media.RemoteConfigManager as MediaRemoteConfigManager
import app.media.AdCallback2
import app.media.ScreenAdListener
import app.media.UpdateCallback
import app.media.UserBillingCallback

import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.ik_sdk.appopen.OpenAdManager
import com.google.ik_sdk.appopen.OpenLoadCallbackAdapter
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.inter.InterController
import com.google.ik_sdk.inter.InterLoadCallbackAdapter
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.NclConfigCache
import com.google.ik_sdk.reward.RewardAdManager as RewardedController
import com.google.ik_sdk.remoteconfig.RemoteConfigManager as RemoteConfigStore
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail

import java.lang.ref.WeakReference

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply only isAnOtherAdsShowing. All other state lives in instance fields that are
 * shared across the calls below.
 */
abstract class FirstAdChecker {

    companion object {
        const val TAG_LOG = "CoreController_"
        /**
         * checkUpdateApp passes this straight to delay, which reads it as milliseconds, so 5 * 60
         * gives a 300 ms wait.
         */
        const val BLOCK_TIME_FORGE_UPDATE = 5 * 60L
    }

    protected val adsCache  = HashMap<String, Any>()

    /**
     * When an interstitial was last shown on each screen, as the inter show checks read it; no
     * show path in the build records into it, so a screen counts as never shown.
     */
    val lastShowTimes = HashMap<String, Long>()

    /**
     * Only refreshAdsState writes this, and it stores "open" when the config has no format or a
     * blank one. The splash loader and checkAvailableFirstAds compare it with "open" and "inter".
     */
    var currentFormat = "open"
        private set

    /**
     * loadSplashScreenAdCore overwrites this several times from the first-ad config, and it is
     * false whenever that config is null. When true, the app-open load gets a null ad list instead
     * of the common files.
     */
    var disableDataLocal = false
    /**
     * Copied from the first-ad config's disableAd in refreshAdsState, and false when the config or
     * field is missing.
     */
    var adsDisabled = false
    /**
     * Runs on the main dispatcher. SupervisorJob keeps one failing launch from cancelling the
     * others started by the show, fetch and billing methods.
     */
    val scope   = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Stays null until initConfig runs. Until then getRepository falls back to
     * AdConfigRepository.repository.
     */
    private var repository: AdConfigRepository? = null

    /**
     * Adds to the same shared NclConfigCache.cache that the private overload fills, and
     * removeContainAdActivity takes the name out again.
     */
    fun addContainAdActivity(activityName: String) {
        NclConfigCache.cache.add(activityName)
    }

    // Activities of ad networks that count as showing an ad
    private fun addContainAdActivity() {
        // initAdsConfig calls this on every call, so the same names are added again each time.
        // Whether repeats collapse depends on the cache's collection type.
        val activities = NclConfigCache.cache
        activities.add("ads.AdActivity")
        activities.add("AudienceNetworkActivity")
        activities.add("UnInstallDialog")
        activities.add("bytedance")
        activities.add("OfferWallActivity")
        activities.add("mbridge")
        activities.add("CBImpressionActivity")
        activities.add("CBImpressionActivity")
        activities.add("vungle")
        activities.add("adcolony")
        activities.add("AdUnitActivity")
        activities.add("AdUnitTransparentActivity")
        activities.add("AdUnitTransparentSoftwareActivity")
        activities.add("AdUnitSoftwareActivity")
        activities.add("FullScreenWebViewDisplay")
        activities.add("InMobiAdActivity")
        activities.add("tapjoy")
        activities.add("AppLovinFullscreenThemedActivity")
        activities.add("AppLovinFullscreenActivity")
        activities.add("AppLovinFullscreen")
        activities.add("FullScreenActivity")
        activities.add("VideoPlayerActivity")
        activities.add("VungleActivity")
        activities.add("TTRewardExpressVideoActivity")
        activities.add("TTRewardVideoActivity")
        activities.add("TTAppOpenAdActivity")
        activities.add("TTFullScreenVideoActivity")
        activities.add("TTFullScreenExpressVideoActivity")
        activities.add("TTInterstitialActivity")
        activities.add("TTInterstitialExpressActivity")
        activities.add("RewardedInterstitialAdActivity")
        activities.add("InterstitialAdActivity")
        activities.add("InterstitialActivity")
        activities.add("DTBInterstitialActivity")
        activities.add("DTBAdActivity")
        activities.add("AdSplashActivity")
        activities.add("LandscapeAdSplashActivity")
        activities.add("AdFormActivity")
        activities.add("AdActivity")
        activities.add("CompanionAdActivity")
        activities.add("InneractiveFullscreenAdActivity")
        activities.add("IkmOpenAdActivity")
        activities.add("IkmInterAdActivity")
        activities.add("DortaLorAdActivity")
        activities.add("DortaLorAdActivity")
    }

    /**
     * Subclasses report whether another ad currently holds the screen.
     */
    abstract suspend fun isAnOtherAdsShowing (): Boolean

    /**
     * refreshAdsState runs on IO first, so currentFormat and adsDisabled are current before any
     * branch below reads them.
     */
    open suspend fun loadSplashScreenAdCore(listener: ScreenAdListener?) {
        withContext(Dispatchers.IO) {
            refreshAdsState()
        }

        // complete only takes effect on the first call, so a later splash load does not signal
        // waiters again.
        readyDeferred.complete("ok")

        val config: IKSdkFirstAdDto? = getRepository()?.getFirstAdConfig()
        disableDataLocal = config?.disableDataLocal ?: false

        if(currentFormat=="inter"){
            // Up to three reads, with a 1 s delay before each retry. A config found on the second
            // read costs 1 s, and none at all costs about 2 s before falling through to the open
            // path.
            val configLocalInter: IKSdkInterDto? = getRepository()?.getInterConfig()?: run{
                delay(1000)
                getRepository()?.getInterConfig()
            }?: run{
                delay(1000)
                getRepository()?.getInterConfig()
            }
            if(configLocalInter!=null){
                // Forwards each callback unchanged, and does nothing when listener is null.
                val delegate = object : ScreenAdListener {
                    override fun onAdShowed() {
                        listener?.onAdShowed()
                    }

                    override fun onAdFailedToShow(adError: IKAdError?) {
                        listener?.onAdFailedToShow(adError)
                    }

                    override fun onAdDismissed() {
                        listener?.onAdDismissed()
                    }

                    override fun onAdInterShowed() {
                        listener?.onAdInterShowed()
                    }
                }

                val interLoadCallback = InterLoadCallbackAdapter(delegate)
                InterController.preloadAdsFlag(true)
                DebugLog.logWhenEnabled("InterController_") { "loadSplashScreenAds" }
                // The load runs on Default. A true result ends the splash path after the backup
                // below, while false drops through to the app-open loading further down.
                val result = withContext(Dispatchers.Default) {
                    InterController.loadAdsByListAdUnitId(interLoadCallback, null)
                }
                if (result) {
                    // Reuses the config read at the start, and otherwise makes one more read after
                    // 1 s.
                    val newConfig: IKSdkFirstAdDto? = config?: run{
                        delay(1000)
                        getRepository()?.getFirstAdConfig()
                    }
                    disableDataLocal = newConfig?.disableDataLocal ?: false
                    if(newConfig!=null){
                        // The backup is requested only when a first-ad config exists.
                        backupAd(SimpleAdLoadListener(this@FirstAdChecker), newConfig)
                    }
                    return
                }
            }
        }

        // firstAds is the config from the start when present. Otherwise it comes from one more
        // read after 1 s, and a null result leaves disableDataLocal false.
        val firstAds: IKSdkFirstAdDto? = config?: run {
            delay(1000)
            getRepository()?.getFirstAdConfig()
        }
        disableDataLocal = firstAds?.disableDataLocal ?: false

        if(disableDataLocal){
            val openConfig: IKSdkOpenDto? = getRepository()?.getOpenConfig()
                ?: run { delay(1000); getRepository()?.getOpenConfig() }
            // With no open config after two reads it waits another second. The load below runs
            // either way, and openConfig is not passed to it.
            if (openConfig == null) {
                delay(1000)
            }

            val openDelegate = object : ScreenAdListener {
                override fun onAdShowed() { listener?.onAdShowed() }
                override fun onAdFailedToShow(adError: IKAdError?) { listener?.onAdFailedToShow(adError) }
                override fun onAdDismissed() { listener?.onAdDismissed() }
                override fun onAdInterShowed() { listener?.onAdInterShowed() }
            }

            val openLoadCallback = OpenLoadCallbackAdapter(openDelegate)
            DebugLog.logWhenEnabled("AppOpenController_") { "loadSplashScreenAds" }
            OpenAdManager.preloadAdsFlag(true)

            // Launched on the manager's own loaderScope, so this method does not wait for the load
            // and goes straight on to backupAd.
            OpenAdManager.loaderScope.launch {
                OpenAdManager.loadAdsByListAdUnitId(openLoadCallback, null)
            }
        }else{
            // Fetch the common ad list, retrying twice after a short delay
            var commonFiles = getRepository()?.getCommonFiles()
                ?: run { delay(1000); getRepository()?.getCommonFiles() }
                ?: run { delay(1000); getRepository()?.getCommonFiles() }

            // Load app open ads with that list
            val openDelegate = object : ScreenAdListener {
                override fun onAdShowed() { listener?.onAdShowed() }
                override fun onAdFailedToShow(adError: IKAdError?) { listener?.onAdFailedToShow(adError) }
                override fun onAdDismissed() { listener?.onAdDismissed() }
                override fun onAdInterShowed() { listener?.onAdInterShowed() }
            }

            // commonFiles may still be null after three reads. It is passed to the load as it is.
            val openLoadCallback = OpenLoadCallbackAdapter(openDelegate)
            DebugLog.logWhenEnabled("AppOpenController_") { "loadSplashScreenAds" }
            OpenAdManager.preloadAdsFlag(true)

            OpenAdManager.loaderScope.launch {
                OpenAdManager.loadAdsByListAdUnitId(openLoadCallback, commonFiles)
            }
        }

        // Runs right after the open load is launched. With a null firstAds, backupAd returns
        // without doing anything.
        backupAd(SimpleAdLoadListener(this), firstAds)

    }

    /**
     * Returns an empty list when there is no repository or the repository gives null. The database
     * read runs on IO.
     */
    suspend fun getListUserBilling(): List<UserBillingDetail> {
        val repoInstance = getRepository() ?: return arrayListOf<UserBillingDetail>()
        val withContext = withContext(Dispatchers.IO) {
            repoInstance.getListUserBilling()
        }
        return withContext ?: arrayListOf<UserBillingDetail>()

    }
    /**
     * The first loadSplashScreenAdCore call completes this with "ok", once the ad state has been
     * refreshed.
     */
    val readyDeferred = CompletableDeferred<String>()

    /**
     * Picks the backup by config. backupAdEnable false or null reports DISABLE_PRELOAD, "open" and
     * "inter" load from the matching controller on scope, and any other format makes no callback.
     */
    private fun backupAd(listener: SimpleAdLoadListener, config: IKSdkFirstAdDto?) {
        config?: return

        val backupAdFormat = config.backupAdFormat
        if (config.backupAdEnable != true) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
        } else if (backupAdFormat == "open") {
            OpenAdManager.loadBackup(
                DelegatingAdLoadListener(
                    listener
                ),
                scope
            )
        } else if (backupAdFormat == "inter") {
            InterController.loadBackup(
                DelegatingAdLoadCallback(
                    listener
                ), scope
            )
        }
    }

    suspend fun refreshAdsState() {

        // A missing or blank adFormat becomes "open". For example, "" gives "open" and "inter"
        // stays "inter".
        currentFormat = getRepository()?.getFirstAdConfig()?.adFormat ?: run { "" }
        if(currentFormat.isBlank()){
            currentFormat = "open"
        }

        // This reads the config a second time rather than reusing the first read.
        adsDisabled = getRepository()?.getFirstAdConfig()?.disableAd ?: run {false}

        DebugLog.logWhenEnabled(TAG_LOG) { "Current first ad type to $currentFormat" }
    }

    /**
     * Sets remote config defaults and settings, then builds the repository singleton under a lock
     * on AdConfigRepository. It must run before getRepository can return this instance's
     * repository.
     */
    fun initConfig(context: Context) {
        DebugLog.logWhenEnabled(TAG_LOG) { "Initializing remote config" }
        MediaRemoteConfigManager.getRemoteConfigInstance()?.setDefaultsAsync(R.xml.remote_config_defaults)
        MediaRemoteConfigManager.getRemoteConfigInstance()?.setConfigSettingsAsync(remoteConfigSettings {
        })
        
        // The null check inside the lock stops two threads that both saw null from each creating a
        // repository.
        val adConfigRepo = AdConfigRepository.instance ?: synchronized(
            AdConfigRepository
        )
        {
            if (AdConfigRepository.instance == null) {
                AdConfigRepository.instance = AdConfigRepository(
                    roomDB = IKSdkRoomDB.getInstance(context).commonAdsDao()
                )
            }
            AdConfigRepository.instance
        }
        
        repository = adConfigRepo
    }

    fun getRepository(): AdConfigRepository? {
        // The instance field wins, and the class-level repository is used only before initConfig.
        return repository?: AdConfigRepository.repository
    }

    /**
     * With "open", only app-open availability counts, using force. Otherwise the interstitial is
     * checked first, and app-open (force false) is tried only when none is loaded and allowBackup
     * is true. For example, "inter" with no loaded interstitial and allowBackup true returns
     * OpenAdManager.hasAdsToShow(false).
     */
    suspend fun checkAvailableFirstAds(
        force: Boolean = false,
        reservedFlag: Boolean = false,
        extraFlag: Boolean = false,
        allowBackup: Boolean = false
    ): Boolean {
        if (currentFormat == "open") {
            return OpenAdManager.hasAdsToShow(force)
        }

        val availableAds = InterController.hasLoadedAd(force)
        if (availableAds || !allowBackup) {
            return availableAds
        }

        return OpenAdManager.hasAdsToShow(false)
    }

    fun removeContainAdActivity(activityName: String) {
        NclConfigCache.cache.remove(activityName)
    }

     /**
      * The listener wrapper is registered before the fetch is launched, so it is in place when the
      * fetch finishes. Each call adds another listener.
      */
     fun fetchNewRemoteConfigData(callback: RemoteConfigCallback) {
        MediaRemoteConfigManager.addCallback(RemoteConfigTaskListener(this, callback))
         scope.launch {
             MediaRemoteConfigManager.fetchConfig()
         }
    }

    /**
     * Delivers on scope's main thread. The repository read still runs when listener is null.
     */
    fun getListUserBilling(listener: UserBillingCallback?) {
        scope.launch {
            listener?.onResult(getListUserBilling())
        }

    }

     /**
      * Waits BLOCK_TIME_FORGE_UPDATE on Default, then hands the callback to the config manager's
      * update check.
      */
     fun checkUpdateApp(callback: UpdateCallback?) {
        scope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                delay(BLOCK_TIME_FORGE_UPDATE)
                MediaRemoteConfigManager.checkUpdateApp(callback)
            }
        }
    }

     /**
      * Builds a fresh map on Default by wrapping each config value in IKRemoteConfigValue.
      */
     suspend fun getRemoteConfigDataAsync(): HashMap<String, IKRemoteConfigValue> =

         withContext(Dispatchers.Default) {
             val map = HashMap<String, IKRemoteConfigValue>()
             for (entry in MediaRemoteConfigManager.getConfigData().entries) {
                 map[entry.key] = IKRemoteConfigValue(entry.value)
             }
             map
         }


    /**
     * Returns the store's cached data when it is non-empty. Otherwise it builds a new map from the
     * config manager on each access and does not keep it.
     */
    val remoteConfigData: HashMap<String, IKRemoteConfigValue>
        get() = if (RemoteConfigStore.remoteConfigData.isEmpty()) {
            val map = HashMap<String, IKRemoteConfigValue>()
            for (entry in MediaRemoteConfigManager.getConfigData().entries) {
                map[entry.key] = IKRemoteConfigValue(entry.value)
            }
            map
        } else {
            RemoteConfigStore.remoteConfigData
        }

    /**
     * Registers the ad activity names before the manager loads the ads config, both on the main
     * thread.
     */
    fun initAdsConfig(context: Context?, isManual: Boolean) {
        DebugLog.logWhenEnabled(TAG_LOG) { "Loading first ads config" }
        scope.launch(Dispatchers.Main) {
            addContainAdActivity()
            MediaRemoteConfigManager.initAdsConfig(context, isManual)
        }
    }

    /**
     * Taking get() right after building the WeakReference gives back the activity unless it was
     * null. So a null activity fails at once with CONTEXT_NOT_VALID, and a valid one is shown
     * later on scope, with "inapp" as the default screen.
     */
    fun showAppOpenAdCore(activity: Activity?,
                          screen: String = "inapp",
                          listener: AdCallback?) {
        val weakReference = WeakReference<Activity?>(activity)
        val iKOpenActivity = weakReference.get() ?: run {
            DebugLog.logWhenEnabled(TAG_LOG) { "showAppOpenAdCore: context is not valid" }
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        scope.launch(Dispatchers.Main) {
            OpenAdManager.showAd(iKOpenActivity, screen, listener)
        }
    }

    /**
     * Same null check and posting as showAppOpenAdCore. The loading-dialog flag and the timer go
     * to InterController unchanged.
     */
    fun showInterstitialAdCore(    activity: Activity?,
                                   screen: String,
                                   listener: AdCallback?,
                                   useLoadingDialog: Boolean,
                                   timeOutDialog: CountdownTimer? = null) {
        val weakReference = WeakReference<Activity?>(activity)
        val iKInterActivity = weakReference.get() ?: run {
            DebugLog.logWhenEnabled(TAG_LOG) { "showInterstitialAdCore: context is not valid" }
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        scope.launch(Dispatchers.Main) {
            InterController.showAd(iKInterActivity, screen, listener, useLoadingDialog, timeOutDialog)
        }
    }



     /**
      * Same null check and posting as the other show methods, but through the rewarded controller,
      * with an AdCallback2 listener.
      */
     fun showRewardedAdCore(activity: Activity?, screen: String, listener: AdCallback2?, timeOutDialog: CountdownTimer? = null) {
         val weakReference = WeakReference<Activity?>(activity)
         val iKRewardActivity = weakReference.get() ?: run {
             DebugLog.logWhenEnabled(TAG_LOG) { "showRewardedAdCore: context is not valid" }
             listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
             return
         }
         scope.launch(Dispatchers.Main) {
             RewardedController.showAd(iKRewardActivity, screen, listener, timeOutDialog)
         }
    }


}
