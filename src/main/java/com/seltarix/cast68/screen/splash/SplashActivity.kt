/*
 * Runs the launch screen: it records the night mode and how the app was opened, raises a stored
 * use counter, subscribes to push topics for all users and for the network country, and asks the
 * ad controller to show a start ad. The move to the next screen is stored as a pending lambda and
 * runs when the ad callback reports dismissal or failure. runPendingNavigation clears the lambda
 * after running it, so a later callback does nothing. navigateNext picks the next screen by a
 * fixed priority and then finishes this activity. The locale is applied in attachBaseContext.
 */
package com.seltarix.cast68.screen.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.media.AdCallback
import app.media.IkSdkController
import app.core.common.CampaignType
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.LocaleHelper
import app.media.MediaHelper
import app.media.CastSessionManager
import app.media.PremiumChecker
import app.media.DeviceUtilsKt.hideSystemBars
import com.casttv.castforchromecast.screencast.R
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.screen.MainActivity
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
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    /**
     * Assigned only inside the coroutine started in startSplashFlow, and null until the ad
     * controller returns.
     */
    private var launchJob: Job? = null
    /**
     * Set in startSplashFlow and cleared by runPendingNavigation, so null means navigation has
     * already run or was never set up.
     */
    private var pendingNavigation: (() -> Unit)? = null
    /**
     * Intent data URI as text, read by readLaunchSource before navigation can run.
     */
    private var deepLink: String? = null
    private var flowStarted = false
    /**
     * Label for how the app was opened (notification kind, web_link or icon_app), attached to
     * every splash ad event.
     */
    private var launchSource: String = ""
    /**
     * Empty when the extra is absent; the value "ikn_sdk" sends the user straight to MainActivity.
     */
    private var fromOrigin: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        trackUiMode()
        setContentView(R.layout.av)
        // Must run before startSplashFlow, which logs launchSource and may later read deepLink.
        readLaunchSource()
        AnalyticsEvents.trackScreenActive("on_create_splash", false)
        MediaHelper.setStatusBarColor2(this, R.color.white)
        fromOrigin = intent.getStringExtra("ikn_f_from") ?: ""
        // Adds one to the stored use count on each creation, so 4 becomes 5.
        SharedPrefsUtil.instance.putValue("KEY_USE_APP", SharedPrefsUtil.instance.useApp+1)
        startSplashFlow()

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase ?: return
        // When isIntroFirstTime is false and isJapan holds, Japanese is saved and applied;
        // otherwise the saved language is applied. A null context stops after super.
        if (SharedPrefsUtil.instance.isIntroFirstTime.not() && SharedPrefsUtil.instance.isJapan(this)) {
            SharedPrefsUtil.instance.putValue("KEY_LANGUAGE_SAVE", "ja")
            LocaleHelper.setLocale(newBase, "ja")
        } else {
            val language = SharedPrefsUtil.instance.getLanguage(this)
            LocaleHelper.setLocale(newBase, language)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, whether focus is gained or lost, while the preference is on.
        if (SharedPrefsUtil.instance.isHideBottomNavigationBar) {
            hideSystemBars(this)
        }
    }

    private fun startSplashFlow() {
        AnalyticsEvents.trackSplashAds("start", launchSource)
        // Any exception from the telephony lookup or Firebase is swallowed, so the ad and
        // navigation setup below still runs.
        runCatching {
            val country = getNetworkCountryIso()
            FirebaseMessaging.getInstance().subscribeToTopic("country_code_all").addOnCompleteListener { onTopicSubscribed("all", it) }
            FirebaseMessaging.getInstance().subscribeToTopic("country_code_$country").addOnCompleteListener { onTopicSubscribed(country, it) }
        }

        // Set before the ad request starts, so the dismiss and fail callbacks always find a
        // navigation to run.
        pendingNavigation = { navigateNext() }
        lifecycleScope.launch {
            // Keeps the job returned by the ad loader, not the launching coroutine
            launchJob = IkSdkController.prepareAndShowAppStartAd(this@SplashActivity, AdDismissListener(this@SplashActivity))
        }
        IkSdkController.prepareScreenAd("language_first", null)
        // Written after the ad request and the screen ad call have been issued.
        flowStarted = true
    }

    /**
     * Returns the ISO country code of the current network, which becomes the suffix of the
     * per-country topic name.
     */
    private fun getNetworkCountryIso(): String {
        val telephonyManager =
            (this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        return telephonyManager.getNetworkCountryIso()
    }

    private fun onTopicSubscribed(keyTopic: String, task: Task<Void>) {
        // Builds a status text such as "Subscribed_all" or "Subscribe failed_all".
        val msg = if (task.isSuccessful) {
            "Subscribed"
        } else {
            "Subscribe failed"
        } + "_" + keyTopic
    }

    private fun runPendingNavigation() {
        // Invoked before clearing, so a second dismiss or fail callback finds null and does
        // nothing.
        pendingNavigation?.invoke()
        pendingNavigation = null
    }

    private fun navigateNext() {
        // Ad callbacks can arrive after the activity is finishing or destroyed; in that case no
        // screen is started.
        if (isDestroyed || isFinishing) return
        // An SDK origin marks the cast session as mirrored and skips every other check.
        if (fromOrigin == "ikn_sdk") {
            CastSessionManager.instance.isMirrored = true
            startActivity(Intent(this, MainActivity::class.java))
            MediaHelper.restoreActivity(this)
            finish()
            return
        }
        // Deep link passed in the launch intent
        val link = deepLink
        // Rejects a missing link, an empty one, and the literal text "null".
        if (link != null && link.isNotEmpty() && link != "null") {
            val intent = Intent(this, WebCastActivity::class.java)
            intent.putExtra("DATA_OTHER", link)
            startActivity(intent)
            finish()
            return
        }
        if (PremiumChecker.isPremium()) {
            // A premium user goes to screen mirroring only while a campaign is enabled and its
            // type matches SCREEN_MIRRORING; otherwise the user goes to MainActivity.
            if (SharedPrefsUtil.instance.isEnableCampaign && SharedPrefsUtil.instance.campaignType == CampaignType.SCREEN_MIRRORING.name) {
                startActivity(Intent(this@SplashActivity, ScreenMirroringActivity::class.java)
                    .putExtra("KEY_SCREEN", "KEY_SCREEN_SPLASH"))
                MediaHelper.restoreActivity(this)
                finish()
                return
            }
            startActivity(Intent(this, MainActivity::class.java))
            MediaHelper.restoreActivity(this)
            finish()
            return
        } else {
            // The first matching branch wins. For example, a non-premium user with
            // isIntroFirstTime false and isNewIntro true gets NewIntroActivity even when isJapan
            // also holds.
            val intent = when {
                SharedPrefsUtil.instance.isIntroFirstTime.not() && SharedPrefsUtil.instance.isNewIntro -> {
                    Intent(this, NewIntroActivity::class.java)
                }
                SharedPrefsUtil.instance.isIntroFirstTime.not() && SharedPrefsUtil.instance.isLanguageFirst -> {
                    Intent(this, LanguageFirstActivity::class.java)
                }
                SharedPrefsUtil.instance.isIntroFirstTime.not() && SharedPrefsUtil.instance.isAdNetworkMatched -> {
                    Intent(this, LanguageFirstActivity::class.java)
                }
                SharedPrefsUtil.instance.isJapan(this) -> {
                    Intent(this, PremiumDefaultJapanActivity::class.java)
                }


                // Special users and Vietnam users go to MainActivity with no premium offer screen.
                SharedPrefsUtil.instance.isSpecialUser -> Intent(this, MainActivity::class.java)
                SharedPrefsUtil.instance.isVietnam -> Intent(this, MainActivity::class.java)
                // Reached only when none of the intro, language or Japan checks above matched.
                !PremiumChecker.isPremium() && PremiumChecker.isPremiumExpired() -> Intent(this, PremiumExpiredActivity::class.java)
                SharedPrefsUtil.instance.isEnablePremiumIntro() -> Intent(
                    this,
                    PremiumIntroActivity::class.java
                )

                SharedPrefsUtil.instance.isEnableXmas() -> {
                    if (SharedPrefsUtil.instance.isJapan(this)){
                        Intent(this, PremiumDefaultJapanActivity::class.java)
                    }
                    else{
                        Intent(
                            this,
                            PremiumEventVideoActivity::class.java
                        )
                    }
                }

                SharedPrefsUtil.instance.premiumDefaultType == "premium_default_v2" ->
                    Intent(this, PremiumDefaultV2Activity::class.java)

                SharedPrefsUtil.instance.isJapan(this) -> Intent(
                    this,
                    PremiumDefaultJapanActivity::class.java
                )

                else -> Intent(this, PremiumEventVideoActivity::class.java)
            }
            // Both extras tell the destination that it was opened from the splash.
            intent.putExtra("KEY_SCREEN", "KEY_SCREEN_SPLASH")
            intent.putExtra(AppConstants.KEY_FROM_SPLASH, true)
            startActivity(intent)

            MediaHelper.restoreActivity(this)
            finish()
        }
    }

    private fun readLaunchSource() {
        // Null when the intent carries no data URI.
        deepLink = intent?.data?.takeIf { intent != null }?.toString()

        // The string template turns a missing extra into the text "null", which matches neither
        // notification constant and falls to the else branch.
        when ("${intent.getStringExtra(AppConstants.ARG_BUNDLE)}") {
            AppConstants.NOTIFY_FCM -> {
                launchSource = AppConstants.NOTIFY_FCM
                AnalyticsEvents.trackSplashOpened(AppConstants.NOTIFY_FCM)
                AnalyticsEvents.trackNotification(AppConstants.NOTIFY_FCM, "click")
            }

            AppConstants.NOTIFY_DAILY -> {
                launchSource = AppConstants.NOTIFY_DAILY
                AnalyticsEvents.trackSplashOpened(AppConstants.NOTIFY_DAILY)
                AnalyticsEvents.trackNotification(AppConstants.NOTIFY_DAILY, "click")
            }

            else -> {
                val intent = intent
                // A VIEW action with a data URI counts as a web link; any other launch counts as
                // an icon tap.
                if (intent != null && intent.action == Intent.ACTION_VIEW && intent.data != null) {
                    launchSource = "web_link"
                    AnalyticsEvents.trackSplashOpened("web_link")
                } else {
                    launchSource = "icon_app"
                    AnalyticsEvents.trackSplashOpened("icon_app")
                }
            }
        }

    }

    private fun trackUiMode() {
        // Keeps only the night bits of uiMode, so other mode bits do not prevent a match with the
        // three night constants.
        val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (uiMode) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> AnalyticsEvents.trackUiMode("undefined")
            Configuration.UI_MODE_NIGHT_NO -> AnalyticsEvents.trackUiMode("light_mode")
            Configuration.UI_MODE_NIGHT_YES -> AnalyticsEvents.trackUiMode("dark_mode")
        }
    }

    /**
     * Receives the start ad's events. Dismiss and fail both trigger the pending navigation, and
     * each records in preferences whether showing the ad failed.
     */
    private class AdDismissListener(
        private val activity: SplashActivity,
    ) : AdCallback {
        override fun onAdsShowed() {
            super.onAdsShowed()
            // Only logs the event; the user stays on the splash until dismiss or fail.
            AnalyticsEvents.trackSplashAds("showed", activity.launchSource)
        }

        /**
         * Does nothing beyond super, so a timeout does not navigate by itself.
         */
        override fun onAdsShowTimeout() {
            super.onAdsShowTimeout()
        }

        override fun onAdsDismiss() {
            AnalyticsEvents.trackSplashAds("dismiss", activity.launchSource)
            // Navigation starts before the flag is stored; the flag false marks a successful show.
            activity.runPendingNavigation()
            SharedPrefsUtil.instance.setOpenAdShowFail(false)
        }

        override fun onAdsShowFail(error: IKAdError) {
            AnalyticsEvents.trackSplashAds("fail", activity.launchSource)
            activity.runPendingNavigation()
            // Stores true so that later code can see the start ad failed to show.
            SharedPrefsUtil.instance.setOpenAdShowFail(true)
        }
    }
}
