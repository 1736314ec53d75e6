/*
 * Runs the launch screen: it sets the language before the activity is built, records how the app
 * was opened and how many times it has run, shows an app-start ad, and then opens exactly one next
 * screen. Control goes from onCreate to parseIntentSource, which fills pendingDeepLink and
 * launchSource, and then to startSplashFlow, which gives IkSdkController an AdCallback. A
 * dismissed ad and a failed ad both end in finishSplashAd, which fires the one-shot onSplashDone
 * lambda. That lambda posts navigateNext 500 ms later. navigateNext copies remote config into
 * SharedPrefsUtil through loadRemoteConfig and then routes by notification origin, deep link,
 * premium status and stored flags.
 */
package com.seltarix.cast68.screen.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import app.core.common.CampaignType
import app.media.AdCallback
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.CastSessionManager
import app.media.IkSdkController
import app.media.LocaleHelper
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.RemoteConfigManager
import app.shared.core.AnalyticsUtils as TrackingHelper

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.casttv.castforchromecast.screencast.R
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.seltarix.cast68.screen.MainTestingActivity
import com.seltarix.cast68.screen.language.LanguageFirstActivity
import com.seltarix.cast68.screen.tab.new_intro.NewIntroActivity
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultV2Activity
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity
import com.seltarix.cast68.screen.tab.premium.intro.PremiumIntroActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Job

@SuppressLint("CustomSplashScreen")
class CastSplashActivity : AppCompatActivity() {
    /**
     * String form of the launching intent's data URI, set by parseIntentSource. navigateNext sends
     * it to WebCastActivity unless it is null, empty or the literal text "null".
     */
    private var pendingDeepLink: String? = null
    /**
     * One-shot continuation set in startSplashFlow. finishSplashAd invokes it and then clears it,
     * so navigation is scheduled once even if both ad outcomes arrive or one arrives twice.
     */
    private var onSplashDone: (() -> Unit)? = null
    private var adTimeoutTimer: Job? = null
    private var listenerRegistered: Boolean = false
    /**
     * Bound to the main looper, so the delayed navigateNext runs on the UI thread whichever thread
     * delivers the ad callback.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds NOTIFY_FCM, NOTIFY_DAILY, "web_link" or "icon_app" once parseIntentSource has run.
     * Every trackSplashAds event reports it, so it must be set before startSplashFlow.
     */
    private var launchSource: String = ""
    /**
     * Equals "ikn_sdk" for launches from that notification source. navigateNext then skips the
     * deep-link, premium and intro routing entirely.
     */
    private var fromIkn: String = ""

    /**
     * Picks a language code before onCreate and hands it to LocaleHelper.setLocale together with
     * the incoming context. When that context is null, no language is applied here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let {
            // A new user on a Japanese device starts in Japanese
            if (!SharedPrefsUtil.getInstance().isIntroFirstTime() && SharedPrefsUtil.getInstance().isJapan(this)) {
                // Saves "ja" as the chosen language as well as applying it, so the choice is
                // recorded and not only used for this launch.
                SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_SAVE", "ja")
                LocaleHelper.setLocale(newBase, "ja")
            } else {
                // getLanguage must return a code here. A null value throws from the !! during
                // attach, before onCreate runs, and nothing here catches it.
                val languageCode = SharedPrefsUtil.getInstance().getLanguage(this)!!
                LocaleHelper.setLocale(newBase, languageCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been added. The fullscreen flags are also set before the layout is inflated.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        trackUiMode()
        setContentView(R.layout.activity_splash)
        // Runs before startSplashFlow because the "start" ad event and all later ad events read
        // launchSource.
        parseIntentSource()
        AnalyticsEvents.trackScreenActive("on_create_splash", false)
        MediaHelper.setStatusBarColor2(this, sg.bigo.ads.R.color.white)
        try {
            // getStringExtra gives null for a missing extra; the template turns that into "null".
            // fromIkn is therefore never null; it just fails the comparison.
            fromIkn = "${intent.getStringExtra("ikn_f_from")}"
            // Only this exact value counts. Any other extra, including a missing one that became
            // "null", leaves the normal routing in place.
            if (fromIkn == "ikn_sdk") {
                TrackingHelper.logEvent(this, "open_notification_splash")
            }
        } catch (e: Exception) {
        }

        try {
            // Count app launches
            val useCount = SharedPrefsUtil.getInstance().getUseApp() + 1
            SharedPrefsUtil.getInstance().putValue("KEY_USE_APP", useCount)
            // The event name carries the count: with a stored value of 4, useCount is 5, the prefs
            // store 5, and the event is activity_splash_use_app_5, or
            // activity_splash_use_app_pay_5 for a premium user. If any step throws, the catch
            // skips the remaining steps silently.
            if (PremiumChecker.isPremium()) {
                TrackingHelper.logEvent(this, "activity_splash_use_app_pay_" + useCount)
            } else {
                TrackingHelper.logEvent(this, "activity_splash_use_app_" + useCount)
            }
        } catch (e: Exception) {
        }
        startSplashFlow()
    }

    /**
     * Within this class, navigateNext is reached only through onSplashDone, and onSplashDone runs
     * only from the dismiss or show-fail callbacks below. The splash therefore moves on only after
     * the ad layer reports one of those two outcomes.
     */
    private fun startSplashFlow() {
        AnalyticsEvents.trackSplashAds("start", launchSource)
        // Assigned before the ad request starts, so a callback that fires while
        // prepareAndShowAppStartAd is still running already finds the lambda.
        onSplashDone = {
            mainHandler.postDelayed({ navigateNext() }, 500)
        }
        adTimeoutTimer = IkSdkController.prepareAndShowAppStartAd(
            this,
            object : AdCallback {
                override fun onAdsDismiss() {
                    AnalyticsEvents.trackSplashAds("dismiss", launchSource)
                    // finishSplashAd runs first in both outcomes. The stored flag then records the
                    // result: false after a dismissed ad, true after a failed one.
                    finishSplashAd()
                    SharedPrefsUtil.getInstance().setOpenAdShowFail(false)
                }

                override fun onAdsShowed() {
                    AnalyticsEvents.trackSplashAds("showed", launchSource)
                    super.onAdsShowed()
                }

                override fun onAdsShowFail(error: IKAdError) {
                    AnalyticsEvents.trackSplashAds("fail", launchSource)
                    finishSplashAd()
                    SharedPrefsUtil.getInstance().setOpenAdShowFail(true)
                }
            }
        )

        try {
            val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = manager.networkCountryIso
            // "all" is subscribed before the country lookup is used, so that topic is requested
            // even when networkCountryIso is null and the !! throws into the empty catch.
            subscribeCountryTopic("all")
            subscribeCountryTopic(countryCodeValue!!)
        } catch (_: Exception) {
        }

        // The callback may run before or after navigateNext. Both paths call loadRemoteConfig, so
        // the same preference keys are written again from whatever config IkSdkController holds at
        // that moment. The callback also preloads the language_first screen ad.
        RemoteConfigManager.addCallback {
            loadRemoteConfig()
            IkSdkController.prepareScreenAd(
                "language_first",
                null
            )
        }
        listenerRegistered = true
    }

    /**
     * Shared ending for both ad outcomes. It prepares the "start" screen ad and then runs
     * onSplashDone at most once, because the lambda is cleared right after it runs. A second call
     * only prepares the ad again.
     */
    private fun finishSplashAd() {
        IkSdkController
            .prepareScreenAd("start", null)
        onSplashDone?.invoke()
        onSplashDone = null
    }

    private fun navigateNext() {
        // Runs 500 ms after the ad ends. If the activity was finished or destroyed in that time,
        // nothing is started.
        if (isDestroyed || isFinishing) return
        if (fromIkn == "ikn_sdk") {
            // Notification launches set the session's isMirrored flag before opening
            // MainTestingActivity. They skip loadRemoteConfig and the deep-link check that follow.
            CastSessionManager.getInstance().isMirrored = true
            TrackingHelper.logEvent(this, "noti_to_main")
            startActivity(Intent(this, MainTestingActivity::class.java))
            MediaHelper.restoreActivity(this)
            finish()
            return
        }
        // Copies config again just before the flags below are read, so routing uses the current
        // remote values even if the RemoteConfigManager callback has not fired yet.
        loadRemoteConfig()
        if (pendingDeepLink != null && !pendingDeepLink.isNullOrEmpty() && pendingDeepLink != "null") {
            val intent = Intent(this, WebCastActivity::class.java)
            // The URI travels to WebCastActivity as a plain string under DATA_OTHER, and the
            // splash finishes without the premium or intro checks.
            intent.putExtra("DATA_OTHER", pendingDeepLink)
            startActivity(intent)
            finish()
            return
        }
        // Premium users skip intros and paywalls. They reopen screen mirroring only when the
        // campaign is enabled and its type is screen mirroring.
        if (PremiumChecker.isPremium()) {
            if (SharedPrefsUtil.getInstance().isEnableCampaign() &&
                SharedPrefsUtil.getInstance().getCampaignType() == CampaignType.SCREEN_MIRRORING.name
            ) {
                startActivity(
                    Intent(this, ScreenMirroringActivity::class.java).putExtra(
                        "KEY_SCREEN",
                        "KEY_SCREEN_SPLASH"
                    )
                )
                MediaHelper.restoreActivity(this)
                finish()
            } else {
                startActivity(
                    Intent(
                        this,
                        MainTestingActivity::class.java
                    )
                )
                MediaHelper.restoreActivity(this)
                finish()
            }
        } else {
            val isOldUser = SharedPrefsUtil.getInstance().isIntroFirstTime()
            val isSkipPremium = SharedPrefsUtil.getInstance().isSpecialUser()
            val premiumShown = SharedPrefsUtil.getInstance().isVietnam()
            // The first matching branch wins. Intro and language screens apply only when
            // isIntroFirstTime is false. The Japan check comes next, then the paywall chain, which
            // is skipped if isSpecialUser or isVietnam is true, and otherwise MainTestingActivity.
            val intent = when {
                !isOldUser && SharedPrefsUtil.getInstance().isNewIntro() -> Intent(this, NewIntroActivity::class.java)
                !isOldUser && SharedPrefsUtil.getInstance().isLanguageFirst() -> Intent(this, LanguageFirstActivity::class.java)
                !isOldUser && SharedPrefsUtil.getInstance().isAdNetworkMatched() -> Intent(this, LanguageFirstActivity::class.java)
                // This check sits ahead of the isSpecialUser test. A non-premium user who passes
                // the three intro branches and has isJapan true always lands on
                // PremiumDefaultJapanActivity, even when isSpecialUser is true.
                SharedPrefsUtil.getInstance().isJapan(this) -> Intent(
                    this,
                    PremiumDefaultJapanActivity::class.java
                )

                !isSkipPremium && !premiumShown!! -> {
                    // An expired subscription takes priority over every other paywall choice. It
                    // is logged as user_expired and routed to PremiumExpiredActivity.
                    if (!PremiumChecker.isPremium() && PremiumChecker.isPremiumExpired()) {
                        TrackingHelper.logEvent(this, "user_expired")
                        Intent(this, PremiumExpiredActivity::class.java)
                    } else if (SharedPrefsUtil.getInstance().isEnablePremiumIntro()) {
                        Intent(this, PremiumIntroActivity::class.java)
                    } else {
                        if (SharedPrefsUtil.getInstance().isEnableXmas()) {
                            if (SharedPrefsUtil.getInstance().isJapan(this)) {
                                Intent(this, PremiumDefaultJapanActivity::class.java)
                            } else {
                                Intent(this, PremiumEventVideoActivity::class.java)
                            }
                        } else {
                            // Only the exact, case-sensitive value "premium_default_v2" selects
                            // the V2 paywall. Any other stored type, or none, falls through to the
                            // isJapan check below.
                            if (SharedPrefsUtil.getInstance().getPremiumDefaultType().equals("premium_default_v2")) {
                                Intent(this, PremiumDefaultV2Activity::class.java)
                            } else {
                                if (SharedPrefsUtil.getInstance().isJapan(this)) {
                                    Intent(this, PremiumDefaultJapanActivity::class.java)
                                } else {
                                    Intent(this, PremiumEventVideoActivity::class.java)
                                }
                            }
                        }
                    }
                }

                else -> Intent(this, MainTestingActivity::class.java)
            }
            // Both extras are added whichever screen was chosen, so each destination can tell that
            // the splash opened it.
            intent.putExtra("KEY_SCREEN", "KEY_SCREEN_SPLASH")
            intent.putExtra(AppConstants.EXTRA_OPEN_FROM_SPLASH, true)
            startActivity(intent)
            MediaHelper.restoreActivity(this)
            finish()
        }
    }

    private fun subscribeCountryTopic(countryCode: String?) {
        // The topic is built from the raw argument: "all" gives country_code_all, and a network
        // ISO code such as "us" gives country_code_us.
        val topic = "country_code_$countryCode"
        FirebaseMessaging.getInstance()
            .subscribeToTopic(topic)
            .addOnCompleteListener { task -> onTopicSubscribed(countryCode, task) }
    }

    private fun onTopicSubscribed(countryCode: String?, task: Task<*>) {
        val msg = "Subscribed_$countryCode"

        if (!task.isSuccessful) {
            val errorMsg = "Subscribe failed_$countryCode"
        }
    }

    /**
     * Returns at once while IkSdkController has no config. The first block writes every key even
     * when it is absent, passing null to putValue. From enable_video_new onward, a setter runs
     * only for non-null values, so a missing key keeps the stored setting. One try covers every
     * read, so an exception stops all later writes while earlier ones stay.
     */
    private fun loadRemoteConfig() {
        val hashMap = IkSdkController.remoteConfigData ?: return
        try {
            val testIap = hashMap["test_iap"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_IAP", testIap)

            val eventSale = hashMap["event_sale_new"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_EVENT_SALE_DIALOG", eventSale)

            val useSubWeek = hashMap["use_sub_week"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("IS_USE_SUB_WEEK", useSubWeek)

            val testSaleThursdayKey = hashMap["test_full_sale_Thursday"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("KEY_FULL_SALE_THURSDAY", testSaleThursdayKey)

            val testSaleThursday = hashMap["test_sale_Thursday"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("IS_TEST_SALE_THURSDAY", testSaleThursday)

            val testMain = hashMap["use_test_main"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("IS_TEST_MAIN", testMain)

            val testFunSale = hashMap["off_sale_fun"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("IS_OFF_SALE_FUN", testFunSale)

            val checkTier = hashMap["check_tier"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue(AppConstants.KEY_CHECK_TIER, checkTier)

            val testVideoIap = hashMap["test_video_iap"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_VIDEO_IAP", testVideoIap)

            val saleJson = hashMap["list_sale"]?.getString()
            SharedPrefsUtil.getInstance().putValue("list_sale", saleJson)

            val listNoti = hashMap["list_notify_in_app"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_NOTIFY_IN_APP", listNoti)

            val keyList = hashMap["key_youtube"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_LIST_TUBE", keyList)

            val keyEvent = hashMap["key_event"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_EVENT_NAME", keyEvent)

            val removeSplash = hashMap["remove_intro"]?.getString()
            SharedPrefsUtil.getInstance().putValue("KEY_REMOVE_INTRO", removeSplash)

            val langFirst = hashMap["language_first"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_FIRST", langFirst)

            val isVn = hashMap["is_vn"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("KEY_IS_VN", isVn)

            val isAdsHome = hashMap["is_show_ads_home"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("KEY_SHOW_ADS_HOME", isAdsHome)

            val checkIapLifetimeKey =
                hashMap["test_iap_lifetime"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_IAP_LIFETIME", checkIapLifetimeKey)

            val uiThursdayKey =
                hashMap["test_ui_thursday"]?.getBoolean()
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_UI_THURSDAY", uiThursdayKey)

            val data38 =
                hashMap["enable_video_new"]?.getBoolean()
            if (data38 != null) {
                SharedPrefsUtil.getInstance().setEnableVideoNew(data38)
            }

            val data37 =
                hashMap["enable_show_rate"]?.getBoolean()
            if (data37 != null) {
                SharedPrefsUtil.getInstance().setEnableShowRate(data37)
            }

            val data36 =
                hashMap["enable_config_reward_tier1"]?.getBoolean()
            if (data36 != null) {
                SharedPrefsUtil.getInstance().setEnableConfigRewardTier1(data36)
            }

            val data35 =
                hashMap["number_cancel_premium_config"]?.getLong()
            if (data35 != null) {
                // toInt keeps only the low 32 bits of the Long. For example, 4294967297 becomes 1.
                // The same conversion applies to the other numeric keys below.
                SharedPrefsUtil.getInstance().setNumberCancelPremiumConfig(data35.toInt())
            }

            val data34 =
                hashMap["number_show_native_main"]?.getLong()
            if (data34 != null) {
                SharedPrefsUtil.getInstance().setNumberShowNativeMain(data34.toInt())
            }

            val data33 =
                hashMap["disable_loading_ads"]?.getBoolean()
            if (data33 != null) {
                SharedPrefsUtil.getInstance().setDisableLoadingAds(data33)
            }

            val data32 =
                hashMap["dialog_update_config"]?.getString()
            if (data32 != null) {
                SharedPrefsUtil.getInstance().setDialogUpdateConfig(data32)
            }

            val data31 =
                hashMap["enable_config_xmas"]?.getBoolean()
            if (data31 != null) {
                SharedPrefsUtil.getInstance().setEnableXmas(data31)
            }

            val data30 =
                hashMap["config_type_premium"]?.getString()
            if (data30 != null) {
                SharedPrefsUtil.getInstance().setPremiumDefaultType(data30)
            }

            val data29 =
                hashMap["enable_campaign"]?.getBoolean()
            if (data29 != null) {
                SharedPrefsUtil.getInstance().setEnableCampaign(data29)
            }

            val data28 =
                hashMap["is_next_reload_intro"]?.getBoolean()
            if (data28 != null) {
                SharedPrefsUtil.getInstance().putValue(AppConstants.KEY_NEXT_RELOAD_INTRO, data28)
            }

            val data27 =
                hashMap["config_enable_banner_main"]?.getBoolean()
            if (data27 != null) {
                SharedPrefsUtil.getInstance().setEnableBannerMain(data27)
            }

            val data26 =
                hashMap["config_enable_intro"]?.getBoolean()
            if (data26 != null) {
                SharedPrefsUtil.getInstance().setEnableIntro(data26)
            }

            val data25 =
                hashMap["enable_premium_intro"]?.getBoolean()
            if (data25 != null) {
                SharedPrefsUtil.getInstance().setEnablePremiumIntro(data25)
            }

            val data23 =
                hashMap["enable_new_feature_survey"]?.getBoolean()
            if (data23 != null) {
                SharedPrefsUtil.getInstance().setEnableNewFeatureSurvey(data23)
            }

            val data22 =
                hashMap["list_type_network_ad"]?.getString()
            if (data22 != null) {
                SharedPrefsUtil.getInstance().setNetworkListType(data22)
            }

            val data21 =
                hashMap["is_show_full_back"]?.getBoolean()
            if (data21 != null) {
                SharedPrefsUtil.getInstance().setShowFullBack(data21)
            }

            val data20 =
                hashMap["native_medium_onboard"]?.getBoolean()
            if (data20 != null) {
                SharedPrefsUtil.getInstance().setNativeMediumOnboard(data20)
            }

            val data19 =
                hashMap["number_delay_iap_sale"]?.getLong()
            if (data19 != null) {
                SharedPrefsUtil.getInstance().setNumberDelayIapSale(data19.toInt())
            }

            val data18 =
                hashMap["is_japan"]?.getBoolean()
            if (data18 != null) {
                SharedPrefsUtil.getInstance().setJapan(data18)
            }

            val data17 =
                hashMap["time_push_notification_inapp"]?.getLong()
            if (data17 != null) {
                SharedPrefsUtil.getInstance().setTimePushNotificationInApp(data17.toInt())
            }

            val data16 =
                hashMap["new_intro"]?.getBoolean()
            if (data16 != null) {
                SharedPrefsUtil.getInstance().setNewIntro(data16)
            }

        } catch (e: Exception) {
            // The exception is only printed. The caller goes on and routes with whatever values
            // were written before the failure.
            e.printStackTrace()
        }
    }

    private fun parseIntentSource() {
        pendingDeepLink = intent?.data?.toString()
        // A missing extra becomes the string "null" and matches neither notify type. The notify
        // type is tested before the VIEW check, so a notification launch that also carries a URI
        // is tagged by its notification type, yet pendingDeepLink is still set and navigateNext
        // still opens WebCastActivity.
        val source = "${intent.getStringExtra(AppConstants.EXTRA_NOTIFY_TYPE)}"
        when {
            source == AppConstants.NOTIFY_FCM -> {
                launchSource = AppConstants.NOTIFY_FCM
                AnalyticsEvents.trackSplashOpened(AppConstants.NOTIFY_FCM)
                AnalyticsEvents.trackNotification(AppConstants.NOTIFY_FCM, "click")
            }

            source == AppConstants.NOTIFY_DAILY -> {
                launchSource = AppConstants.NOTIFY_DAILY
                AnalyticsEvents.trackSplashOpened(AppConstants.NOTIFY_DAILY)
                AnalyticsEvents.trackNotification(AppConstants.NOTIFY_DAILY, "click")
            }

            // Counts as a web link only when the action is VIEW and a data URI is present. A VIEW
            // intent without data is tagged icon_app.
            intent?.action == Intent.ACTION_VIEW && intent?.data != null -> {
                launchSource = "web_link"
                AnalyticsEvents.trackSplashOpened("web_link")
            }

            else -> {
                launchSource = "icon_app"
                AnalyticsEvents.trackSplashOpened("icon_app")
            }
        }
    }

    private fun trackUiMode() {
        // Masks uiMode down to its night bits and logs one of three labels. A masked value outside
        // these three cases logs nothing.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> AnalyticsEvents.trackUiMode("light_mode")
            Configuration.UI_MODE_NIGHT_YES -> AnalyticsEvents.trackUiMode("dark_mode")
            Configuration.UI_MODE_NIGHT_UNDEFINED -> AnalyticsEvents.trackUiMode("undefined")
        }
    }
}
