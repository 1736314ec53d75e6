/*
 * Sets up the application process. In onCreate it registers an attribution callback, starts device
 * discovery and its background service, builds the shared helper, registers the app's activities
 * with IkSdkController, starts Koin, and hands a Main-thread scope to InitialConfigCallback. The
 * companion holds the single instance and the helper, so appContext and getHelper give useful
 * results only after onCreate has run. Remote config maps arrive through handleRemoteConfig or
 * applyRemoteConfig, which copy each known key into SharedPrefsUtil, or start a fresh fetch when
 * the map is empty. Every discovery event goes to updateHasDevice, which rereads the
 * compatible-device list and records analytics.
 */
package com.seltarix.cast68

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ProcessLifecycleOwner

import app.media.AdSession
import app.media.AnalyticsEvents
import app.media.AppHelper
import app.media.AppHelperProvider
import app.media.AppLifecycleObserver
import app.media.AppModules
import app.media.AttributionHandler
import app.media.CampaignTracker
import app.media.DeviceUtilsKt
import app.media.IapConfig
import app.media.IkSdkController
import app.media.PrefKeys
import app.shared.core.AppCoroutineScope

import com.connectsdk.DeviceConnectService
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.audio.AudioActivity
import com.seltarix.cast68.screen.tab.audio.DetailAudioActivity
import com.seltarix.cast68.screen.tab.browser.FileBrowserActivity
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.photoff.PhotoOfflineActivity
import com.seltarix.cast68.screen.tab.photoonl.PhotoOnlineActivity
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity
import com.seltarix.cast68.screen.tab.remote.RemoteActivity
import com.seltarix.cast68.screen.tab.remote.channel_roku.InstallChannelRokuActivity
import com.seltarix.cast68.screen.tab.remote.remotefiretv.GuideFireTVActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.setting.SettingActivity
import com.seltarix.cast68.screen.tab.videooff.VideoOfflineActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.youtube_browser.YoutubeBrowserActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Application.ActivityLifecycleCallbacks,
    DiscoveryManagerListener, AppLifecycleObserver {
    /**
     * Hilt fills this during super.onCreate(), so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appCoroutineScope: AppCoroutineScope

    @Inject
    lateinit var ikBilling: IKBilling

    /**
     * A constant true, with no check of config or purchase state.
     */
    override fun enableRewardAd(): Boolean {
        return true
    }

    companion object {
        /**
         * Assigned only in onCreate; the private setter keeps other classes from replacing it.
         */
        var instance: MyApplication? = null
            private set

        /**
         * Uses !!, so reading this before onCreate has assigned instance throws
         * NullPointerException.
         */
        val appContext: Context
            get() = instance!!.applicationContext
        /**
         * Stays null until onCreate builds it through AppHelperProvider, which is why getHelper
         * returns a nullable type.
         */
        private var appHelper: AppHelper? = null

        @JvmStatic
        fun getHelper(): AppHelper? {
            return appHelper
        }

        /**
         * Static entry point that forwards the map to the given instance, with the same empty-map
         * fallback to a fetch.
         */
        fun handleRemoteConfig(app: MyApplication, data: HashMap<String, Any>) {
            app.applyRemoteConfig(data)
        }
    }

    /**
     * Builds a new IapConfigProvider on every call instead of caching one.
     */
    override fun configIAPData(): IapConfig {
        return IapConfigProvider()
    }

    override fun onCreate() {
        // Must stay first so that Hilt injection has happened before anything below uses the
        // injected fields.
        super.onCreate()
        // The callback only reads applicationContext, not instance, so it does not depend on the
        // assignment further down. A null attribution is ignored entirely.
        IkSdkController.setConfig { attribution ->
            if (attribution != null) {
                AttributionHandler.handle(attribution)
                AnalyticsEvents.setCampaignType(applicationContext, attribution.campaign)
                AnalyticsEvents.setNetworkAd(applicationContext, attribution.network)
                // The raw network string is also kept under key_network_ad, next to the analytics
                // call above.
                SharedPrefsUtil.getInstance()
                    .putValue("key_network_ad", attribution.network)
                // A null campaign is turned into an empty string before parsing, so
                // parseCampaignType never receives null.
                CampaignTracker.setCampaignType(CampaignTracker.parseCampaignType(attribution.campaign ?: ""))
            }
        }
        // From here on, appContext and handleRemoteConfig callers can reach this object.
        instance = this
        SharedPrefsUtil()
        // init has to run before any getInstance() call, including the start() on the next line.
        DiscoveryManager.init(applicationContext)
        DiscoveryManager.getInstance().start()
        // Starts the connection service with an empty Intent that carries no extras.
        DeviceConnectService.enqueueWork(this, Intent())
        appHelper = AppHelperProvider.create(applicationContext)
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Exactly these sixteen activity classes are passed. A new screen is not part of this list
        // unless it is added here.
        IkSdkController.registerActivities(
            MainActivity::class.java,
            DetailAudioActivity::class.java,
            AudioActivity::class.java,
            ConnectActivity::class.java,
            PhotoOfflineActivity::class.java,
            PlayCastActivity::class.java,
            PhotoOnlineActivity::class.java,
            FileBrowserActivity::class.java,
            RemoteActivity::class.java,
            InstallChannelRokuActivity::class.java,
            GuideFireTVActivity::class.java,
            ScreenMirroringActivity::class.java,
            SettingActivity::class.java,
            VideoOfflineActivity::class.java,
            WebCastActivity::class.java,
            YoutubeBrowserActivity::class.java
        )
        // Ads are switched on unconditionally at startup.
        IkSdkController.setAdsEnabled(true)
        // Koin runs alongside Hilt, logs only at ERROR level and takes its module list from
        // AppModules.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            modules(AppModules.getAll())
        }
        val adSession = AdSession()
        // A separate Main-dispatcher scope, not the injected appCoroutineScope. The CoroutineScope
        // factory adds its own Job, and nothing here cancels it.
        val coroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)
        IkSdkController.setListener(InitialConfigCallback(coroutineScope, this, adSession))
        // The listener is attached after discovery has already been started above.
        DiscoveryManager.getInstance().addListener(this)
    }

    /**
     * Copies remote-config values into SharedPrefsUtil. Each block looks up one remote key and
     * casts it to IKRemoteConfigValue. A missing key gives null, but a present value of another
     * type throws ClassCastException. The remote key name and the stored key often differ, so
     * search for both when tracing a setting.
     */
    fun applyRemoteConfig(remoteConfigs: HashMap<String, Any>) {
        // Nothing loaded yet: fetch the remote config instead
        if (remoteConfigs.isEmpty()) {
            fetchRemoteConfig()
            return
        }

        run {
            // In this first group of blocks, the value is passed to putValue even when the key is
            // absent or the value is null. Whatever putValue does with null then applies to the
            // stored setting.
            val v = remoteConfigs["test_iap"] as IKRemoteConfigValue?
            val value = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_TEST_IAP", value)
        }
        run {
            val v = remoteConfigs["event_sale_new"] as IKRemoteConfigValue?
            val value = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_EVENT_SALE_DIALOG", value)
        }
        run {
            // Same pass-through pattern, but reading the value as a boolean instead of a string.
            val v = remoteConfigs["use_sub_week"] as IKRemoteConfigValue?
            val value = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("IS_USE_SUB_WEEK", value)
        }
        run {
            val v = remoteConfigs["test_full_sale_Thursday"] as IKRemoteConfigValue?
            val value = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("KEY_FULL_SALE_THURSDAY", value)
        }
        run {
            val v = remoteConfigs["test_sale_Thursday"] as IKRemoteConfigValue?
            val value = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("IS_TEST_SALE_THURSDAY", value)
        }
        run {
            val v = remoteConfigs["use_test_main"] as IKRemoteConfigValue?
            val value = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("IS_TEST_MAIN", value)
        }
        run {
            val v = remoteConfigs["off_sale_fun"] as IKRemoteConfigValue?
            val value = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("IS_OFF_SALE_FUN", value)
        }
        run {
            val v = remoteConfigs["check_tier"] as IKRemoteConfigValue?
            val value = v?.boolean
            // The stored key comes from PrefKeys rather than a string literal, so its actual name
            // is defined there.
            SharedPrefsUtil.getInstance()
                .putValue(PrefKeys.KEY_CHECK_TIER, value)
        }
        run {
            val v = remoteConfigs["test_video_iap"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_TEST_VIDEO_IAP", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["list_sale"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("list_sale", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["list_notify_in_app"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_NOTIFY_IN_APP", valueVideoTrial)
        }
        run {
            // The remote key key_youtube is stored under KEY_LIST_TUBE. The names do not match.
            val v = remoteConfigs["key_youtube"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_LIST_TUBE", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["key_event"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_EVENT_NAME", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["remove_intro"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.string
            SharedPrefsUtil.getInstance()
                .putValue("KEY_REMOVE_INTRO", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["language_first"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("KEY_LANGUAGE_FIRST", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["is_vn"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("KEY_IS_VN", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["is_show_ads_home"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("KEY_SHOW_ADS_HOME", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["test_iap_lifetime"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("KEY_TEST_IAP_LIFETIME", valueVideoTrial)
        }
        run {
            val v = remoteConfigs["test_ui_thursday"] as IKRemoteConfigValue?
            val valueVideoTrial = v?.boolean
            SharedPrefsUtil.getInstance()
                .putValue("KEY_TEST_UI_THURSDAY", valueVideoTrial)
        }
        // From here on, each block writes only when the value is non-null. A missing key leaves
        // the previously stored setting untouched instead of overwriting it.
        run {
            val v = remoteConfigs["enable_video_new"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableVideoNew(value)
            }
        }

        run {
            val v = remoteConfigs["enable_show_rate"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableShowRate(value)
            }
        }

        run {
            val v = remoteConfigs["enable_config_reward_tier1"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableConfigRewardTier1(value)
            }
        }

        run {
            val v = remoteConfigs["number_cancel_premium_config"] as IKRemoteConfigValue?
            val value = v?.long
            if (value != null) {
                SharedPrefsUtil.getInstance().setNumberCancelPremiumConfig(value.toInt())
            }
        }

        run {
            val v = remoteConfigs["number_show_native_main"] as IKRemoteConfigValue?
            val value = v?.long
            if (value != null) {
                SharedPrefsUtil.getInstance().setNumberShowNativeMain(value.toInt())
            }
        }

        run {
            val v = remoteConfigs["disable_loading_ads"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setDisableLoadingAds(value)
            }
        }

        run {
            val v = remoteConfigs["dialog_update_config"] as IKRemoteConfigValue?
            val value = v?.string
            if (value != null) {
                SharedPrefsUtil.getInstance().setDialogUpdateConfig(value)
            }
        }

        run {
            val v = remoteConfigs["enable_config_xmas"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableXmas(value)
            }
        }

        run {
            val v = remoteConfigs["config_type_premium"] as IKRemoteConfigValue?
            val value = v?.string
            if (value != null) {
                SharedPrefsUtil.getInstance().setPremiumDefaultType(value)
            }
        }

        run {
            val v = remoteConfigs["enable_campaign"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableCampaign(value)
            }
        }

        run {
            val v = remoteConfigs["is_next_reload_intro"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                // Unlike its neighbours, this block writes through putValue with a PrefKeys
                // constant rather than a dedicated setter.
                SharedPrefsUtil.getInstance().putValue(PrefKeys.KEY_NEXT_RELOAD_INTRO, value)
            }
        }

        run {
            val v = remoteConfigs["config_enable_banner_main"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableBannerMain(value)
            }
        }

        run {
            val v = remoteConfigs["config_enable_intro"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableIntro(value)
            }
        }

        run {
            val v = remoteConfigs["enable_premium_intro"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnablePremiumIntro(value)
            }
        }


        run {
            val v = remoteConfigs["enable_new_feature_survey"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setEnableNewFeatureSurvey(value)
            }
        }

        run {
            val v = remoteConfigs["list_type_network_ad"] as IKRemoteConfigValue?
            val value = v?.string
            if (value != null) {
                SharedPrefsUtil.getInstance().setNetworkListType(value)
            }
        }

        run {
            val v = remoteConfigs["is_show_full_back"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setShowFullBack(value)
            }
        }

        run {
            val v = remoteConfigs["native_medium_onboard"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setNativeMediumOnboard(value)
            }
        }

        run {
            val v = remoteConfigs["number_delay_iap_sale"] as IKRemoteConfigValue?
            val value = v?.long
            if (value != null) {
                SharedPrefsUtil.getInstance().setNumberDelayIapSale(value.toInt())
            }
        }

        run {
            val v = remoteConfigs["is_japan"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setJapan(value)
            }
        }

        run {
            val v = remoteConfigs["time_push_notification_inapp"] as IKRemoteConfigValue?
            val value = v?.long
            if (value != null) {
                SharedPrefsUtil.getInstance().setTimePushNotificationInApp(value.toInt())
            }
        }

        run {
            val v = remoteConfigs["new_intro"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setNewIntro(value)
            }
        }

        run {
            val v = remoteConfigs["hide_bottom_navigation_bar"] as IKRemoteConfigValue?
            val value = v?.boolean
            if (value != null) {
                SharedPrefsUtil.getInstance().setHideBottomNavigationBar(value)
            }
        }

    }


    /**
     * Hands a new RemoteConfigHandler to IkSdkController on each call; this is reached only when
     * applyRemoteConfig receives an empty map.
     */
    private fun fetchRemoteConfig() {
        IkSdkController.fetchNewRemoteConfigData(RemoteConfigHandler())
    }

    /**
     * The class registers itself for activity callbacks in onCreate, but all seven callbacks are
     * empty, so registering has no effect yet.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * All four discovery callbacks ignore their arguments and call updateHasDevice, so the result
     * does not depend on which event fired.
     */
    override fun onDeviceAdded(
        discoveryManager: DiscoveryManager,
        connectableDevice: ConnectableDevice
    ) {
        updateHasDevice()
    }

    override fun onDeviceUpdated(
        discoveryManager: DiscoveryManager,
        connectableDevice: ConnectableDevice
    ) {
        updateHasDevice()
    }

    override fun onDeviceRemoved(
        discoveryManager: DiscoveryManager,
        connectableDevice: ConnectableDevice
    ) {
        updateHasDevice()
    }

    override fun onDiscoveryFailed(
        discoveryManager: DiscoveryManager,
        serviceCommandError: ServiceCommandError
    ) {
        updateHasDevice()
    }

    /**
     * Rebuilds the device list from the current compatibleDevices map on every call, rather than
     * tracking changes event by event.
     */
    private fun updateHasDevice() {
        val devices: ArrayList<ConnectableDevice> = ArrayList()
        devices.addAll(DiscoveryManager.getInstance().compatibleDevices.values)
        // Only ever writes true. With two devices the flag becomes true, but with zero devices the
        // earlier value is left as it was, so the flag never resets here.
        if (devices.size > 0) {
            SharedPrefsUtil.getInstance().putValue("has_device", true)
        }
        // Reports the number of groups that groupDevices forms from the list, not the raw device
        // count, and it does so on every call, including when the list is empty.
        AnalyticsEvents.trackDeviceLoaded(DeviceUtilsKt.groupDevices(devices).size)
    }
}
