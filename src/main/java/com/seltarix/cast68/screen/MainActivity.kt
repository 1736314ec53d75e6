/*
 * Runs the app's home screen, which shows the connection state, feature tiles, ads and promotional
 * prompts, and sends each tile tap to a feature screen. A tap stores an index in selectedTab and
 * then passes through optional gates before openSelectedFeature maps that index to an Activity
 * through startScreen. The gates are a TV channel check, a media permission dialog, a home
 * interstitial or a premium screen. The connection header is redrawn in onResume and whenever an
 * EventBus MessageEvent containing "key_connect" arrives, so the register call in onCreate must
 * stay paired with the unregister in onDestroy. The back flow ends the whole process after a
 * delay, coordinated through flags that onPause, onResume and the back-ad callback share. Daily
 * sale and in-app notification alarms are rescheduled each time the activity is created.
 */
package com.seltarix.cast68.screen

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.media.ActivityHelper
import app.media.AdCallback
import app.media.AdEventListener
import app.media.AdShowHelper
import app.media.AnalyticsEvents
import app.media.AppUpdateHelper
import app.media.BillingCallback
import app.media.BillingHelper
import app.media.CastSessionManager
import app.media.AppConstants as Constants
import app.media.DeviceUtilsKt
import app.media.DisconnectDialog
import app.media.ExitDialog
import app.media.MediaHelper
import app.media.NativeAdHelper
import app.media.PermissionDialog
import app.media.PremiumChecker
import app.media.RokuApp
import app.media.RokuChannel
import app.media.RokuController
import app.media.ShortcutHelper
import androidx.core.content.pm.ShortcutManagerCompat
import app.media.SurveyDialog
import app.media.TvTypeResolver
import app.media.UpdateAppDialog
import app.media.ViewExtensions
import com.bumptech.glide.Glide
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.seltarix.cast68.databinding.ActivityMainBinding
import com.seltarix.cast68.dialog.SubSaleB6Dialog
import com.seltarix.cast68.fcm.broadcast.PushNotificationInAppReceiver
import com.seltarix.cast68.fcm.broadcast.PushNotificationSaleReceiver
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.ModelSaleAll
import com.seltarix.cast68.screen.tab.audio.AudioActivity
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.photoff.PhotoOfflineActivity
import com.seltarix.cast68.screen.tab.photoonl.PhotoOnlineActivity
import com.seltarix.cast68.screen.tab.remote.RemoteActivity
import com.seltarix.cast68.screen.tab.remote.channel_roku.InstallChannelRokuActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.setting.SettingActivity
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity
import com.seltarix.cast68.screen.tab.videooff.VideoOfflineActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.youtube_browser.YoutubeBrowserActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import com.seltarix.cast68.utils.update_app.UpdateAppDto
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Implements View.OnClickListener with an empty onClick; every tile is wired through
 * ViewExtensions.setOnClick in setupClickListeners instead.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), View.OnClickListener {
    /**
     * Filled by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var iKBilling: IKBilling

    /**
     * Non-null only after checkAppUpdate finds an update config whose isShow is true; onResume and
     * UpdateDialogListener reach it through ?. and do nothing otherwise.
     */
    private var updateChecker: AppUpdateHelper? = null
    /**
     * Set first in onCreate before any setup runs; every view access goes through ?. so calls that
     * come after it is cleared do nothing.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * Index read by openSelectedFeature: 0 photo offline, 1 video offline, 2 audio, 3 photo
     * online, 4 YouTube browser, 5 mirroring, 6 connect, 7 remote, 8 and 10 web cast, 9 Vimeo
     * browser. A click sets it before any dialog or ad, and it must survive until that flow
     * finishes.
     */
    private var selectedTab = 0
    /**
     * Set true by openSelectedFeature for every tab except 6, so returning from a feature screen
     * lets showXmasPopup fire on the next resume; permission results and the popup itself clear
     * it.
     */
    private var permissionPending = false
    /**
     * backAdDismissed and resumedFromPause form a two-sided exit handshake: whichever of the
     * back-ad dismissal or the resume after a pause happens second calls exitAfterDelay.
     */
    private var backAdDismissed = false
    /**
     * Captured once in setupHomeViews from isIntroFirstTime; launchFeatureKey shows the home
     * interstitial only when this and isShowAdsHome are both true.
     */
    private var showAdsHome = true
    /**
     * Shared by loadNativeAd and loadBannerAd so only one fallback happens per activity instance.
     */
    private var nativeAdFailed = false
    private var resumedFromPause = false
    private var wasPaused = false
    private var updateDialog: UpdateAppDialog? = null
    private var xmasPromptReady = true
    /**
     * Once it is set, launchFeatureKey stops routing the four premium-gated keys to the premium
     * screen for the rest of this activity instance.
     */
    private var featureActionDone = false
    /**
     * Sent to trackScreenActive before being set, so the first onResume reports false and later
     * ones report true.
     */
    private var firstResume = false
    /**
     * Registered as a field initializer, which runs during construction and so before the activity
     * reaches STARTED, as the AndroidX result API requires; the result is only logged.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        AnalyticsEvents.trackPermission("notification_13", granted)
    }

    companion object {
        var saleShown = false
        /** Set when the user closes the floating sale view; it stays hidden while the app runs. */
        private var floatingClosed = false
        fun isFloatingClosed() = floatingClosed
        fun setFloatingClosed(closed: Boolean) {
            floatingClosed = closed
        }
    }

    /**
     * Order matters: the binding must exist before setupHomeViews, setupClickListeners and initAds
     * touch views, and the EventBus registration must come before any MessageEvent can be
     * delivered.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        EventBus.getDefault().register(this)
        ActivityHelper.setup(this)
        setupHomeViews()
        setupClickListeners()
        initAds()
        initAnalytics()
        requestNotificationPermission()
        checkAppUpdate()
        // Restores purchases on every launch; BillingListener forwards the outcome to
        // PremiumChecker, which later checks in this class read.
        BillingHelper.instance.restore(BillingListener(), false)
        countCompatibleDevices()
    }

    /**
     * Unregisters so EventBus stops holding and calling this destroyed instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Substring match, so any message that contains "key_connect" triggers the header refresh;
        // the layout is the same one onResume builds.
        if ((messageEvent as MessageEvent).message.contains("key_connect")) {
            if (binding?.layoutConnected != null && binding?.layoutDisconnected != null) {
                if (CastSessionManager.getInstance().isDeviceConnected) {
                    binding?.layoutConnected?.visibility = View.VISIBLE
                    binding?.layoutDisconnected?.visibility = View.GONE
                    if (CastSessionManager.getInstance().sessionActive) {
                        // A live web-cast session shows the fixed label "WebCast" in place of the
                        // device name.
                        binding?.tvDeviceName?.text = "WebCast"
                    } else {
                        binding?.tvDeviceName?.text = CastSessionManager.getInstance().deviceName
                    }
                    binding?.tvConnect?.text = this.getString(R.string.hh)
                } else {
                    binding?.layoutConnected?.visibility = View.GONE
                    binding?.layoutDisconnected?.visibility = View.VISIBLE
                    binding?.tvDeviceName?.text = this.getString(R.string.wf)
                    binding?.tvConnect?.text = this.getString(R.string.a7p)
                }
            }
        }
        // Runs for every event, whatever its message, so a purchase reported through EventBus
        // hides the premium badge, the ads and the gift shortcut at once.
        binding?.floatingView?.hideIfBlocked()
        if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
            ShortcutHelper.INSTANCE.removeGiftShortcut(this)
            binding?.lottiePremium?.let { ViewExtensions.hide(it) }
            binding?.adView?.let { ViewExtensions.hide(it) }
            binding?.adView2?.let { ViewExtensions.hide(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only records the pause; onResume turns it into resumedFromPause for the exit handshake.
        wasPaused = true
    }

    /**
     * Handles the results of the requests that requestMediaPermission makes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 2, 3 and 4 come from the API 33+ media requests and 68 from the older storage
        // request; other codes are ignored.
        if (requestCode != 2 && requestCode != 3 && requestCode != 4 && requestCode != 68) {
            return
        }

        // 0 is PackageManager.PERMISSION_GRANTED. Only the first entry is checked, and an empty
        // array, as from a cancelled request, counts as denied.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
            // selectedTab still holds the tile tapped before the dialog, so launchFeatureKey opens
            // that screen.
            launchFeatureKey("home")
            this.permissionPending = false
        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            this.permissionPending = false
        }
    }

    /**
     * Redraws the state that can change while another screen is on top: premium status, ads, the
     * connection header, a downloaded update and the exit handshake.
     */
    override fun onResume() {
        super.onResume()
        binding?.floatingView?.hideIfBlocked()
        AnalyticsEvents.trackScreenActive("on_create_main", this.firstResume)
        if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
            binding?.lottiePremium?.visibility = View.GONE
            binding?.adView?.let { ViewExtensions.hide(it) }
            binding?.adView2?.let { ViewExtensions.hide(it) }
        } else if (binding?.adView2?.visibility == View.GONE && binding?.adView?.visibility == View.GONE) {
            this.initAds()
        }

        this.firstResume = true
        // Runs on every resume; it shows the sale dialog only after openSelectedFeature has set
        // permissionPending.
        showXmasPopup()

        this.updateChecker?.let {
            val scrollView = this.findViewById<View>(com.bytedance.R.id.scrollView)
            // dismissAllowingStateLoss lets the update dialog close even when the fragment state
            // has already been saved.
            it.checkDownloadedUpdate(scrollView) { this.updateDialog?.dismissAllowingStateLoss() }
        }

        if (binding?.layoutConnected != null && binding?.layoutDisconnected != null) {
            if (CastSessionManager.getInstance().isDeviceConnected) {
                binding?.layoutConnected?.visibility = View.VISIBLE
                binding?.layoutDisconnected?.visibility = View.GONE
                if (CastSessionManager.getInstance().sessionActive) {
                    binding?.tvDeviceName?.text = "WebCast"
                } else {
                    binding?.tvDeviceName?.text = CastSessionManager.getInstance().deviceName
                }
                binding?.tvConnect?.text = this.getString(R.string.hh)
            } else {
                binding?.layoutConnected?.visibility = View.GONE
                binding?.layoutDisconnected?.visibility = View.VISIBLE
                binding?.tvDeviceName?.text = this.getString(R.string.wf)
                binding?.tvConnect?.text = this.getString(R.string.a7p)
            }
        }

        // adView is checked first; adView2 is checked only when adView's C() is not true, so at
        // most one container gets K(null) per resume.
        if (binding?.adView?.C() == true) {
            binding?.adView?.K(null)
        } else if (binding?.adView2?.C() == true) {
            binding?.adView2?.K(null)
        }

        // Example: back is pressed, the ad covers the screen and onPause runs; on return wasPaused
        // becomes resumedFromPause, and if the ad was already dismissed the app exits now,
        // otherwise onAdsDismiss exits later.
        if (this.wasPaused) {
            this.wasPaused = false
            this.resumedFromPause = true
            if (this.backAdDismissed) {
                this.exitAfterDelay()
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this; it
     * is also skipped when notifications are already on or the deny flag is set.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled() &&
            !SharedPrefsUtil.getInstance().getFlag("KEY_DENY_ASK_NOTIFICATION")
        ) {
            // Type 5 selects the notification variant of PermissionDialog; cancelling does
            // nothing.
            val dialog = PermissionDialog.newInstance(5, object : PermissionDialog.DialogListener {
                override fun onConfirm() {
                    this@MainActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }

                override fun onCancel() {}
            })
            dialog.showDialog(this.supportFragmentManager)
        }
    }

    /**
     * Example: the user opens the photo screen, so permissionPending is set, and returns; if Xmas
     * is enabled and nothing was purchased, the dialog shows once and permissionPending is
     * cleared, so the next resume shows nothing.
     */
    private fun showXmasPopup() {
        if (SharedPrefsUtil.getInstance().isEnableXmas && permissionPending && !PremiumChecker.isPurchased()) {
            if (xmasPromptReady) {
                permissionPending = false
                val xmasDialog = SubSaleB6Dialog("main_b6")
                xmasDialog.setClickSale(XmasPopupListener())
                xmasDialog.show(supportFragmentManager, "main_b6")
                xmasPromptReady = false
            }
        }
        xmasPromptReady = true
    }

    /**
     * Prepares the Xmas promotion for non-purchasers when Xmas is enabled.
     */
    private fun loadSplashImage() {
        if (!SharedPrefsUtil.getInstance().isEnableXmas || PremiumChecker.isPurchased()) {
            return
        }
        // The floating view appears 2000 ms later on the main looper, after the home screen has
        // been laid out.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding?.floatingView?.let { ViewExtensions.show(it) }
                binding?.floatingView?.showFloating(this@MainActivity)
            },
            2000L
        )
        binding?.imgXmas?.let {
            Glide.with(this)
                .load(R.drawable.aba)
                .into(it)
        }
    }

    /**
     * Manages launcher shortcuts and returns at once when the launcher cannot pin shortcuts.
     */
    private fun initAnalytics() {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            return
        }
        if (!PremiumChecker.isPurchased()) {
            ShortcutHelper.INSTANCE.pinFaqShortcut(this)
        } else {
            ShortcutHelper.INSTANCE.removeGiftShortcut(this)
        }
        // These three pins run after the branch for every user whose launcher supports pinning.
        ShortcutHelper.INSTANCE.pinMirrorShortcut(this)
        ShortcutHelper.INSTANCE.pinWebShortcut(this)
        ShortcutHelper.INSTANCE.pinGiftShortcut(this)
    }

    private fun checkAppUpdate() {
        val updateAppDto = SharedPrefsUtil.getInstance().updateAppConfig
        // isShow is compared with true, so a null value counts as off, the same as false.
        if (updateAppDto == null || updateAppDto.isShow != true) {
            return
        }
        this.updateChecker = AppUpdateHelper(this)
        // Runs asynchronously; the dialog and its analytics event appear only when the helper
        // reports an update.
        this.updateChecker!!.checkUpdateAvailable { isAvailable ->
            if (!isAvailable) return@checkUpdateAvailable
            // The listener gets the same DTO, so its isApi value decides how handleUpdateResult
            // proceeds.
            this.updateDialog = UpdateAppDialog.newInstance(updateAppDto, UpdateDialogListener(this, updateAppDto))
            this.updateDialog?.showDialog(this.supportFragmentManager)
            AnalyticsEvents.trackUpdateApp("show")
        }
    }

    /**
     * Adjusts the home layout from remote and regional flags, schedules the notification alarms
     * and records the first-launch state.
     */
    private fun setupHomeViews() {
        loadSplashImage()

        // In the Japan layout the tutorial rows replace the audio and media rows, so only one set
        // is ever visible.
        if (SharedPrefsUtil.getInstance().isJapan(this)) {
            binding?.layoutAudio?.let { ViewExtensions.hide(it) }
            binding?.layoutMediaRow?.let { ViewExtensions.hide(it) }
            binding?.layoutTutorial?.let { ViewExtensions.show(it) }
            binding?.layoutTutorialRow?.let { ViewExtensions.show(it) }
        } else {
            binding?.layoutAudio?.let { ViewExtensions.show(it) }
            binding?.layoutMediaRow?.let { ViewExtensions.show(it) }
            binding?.layoutTutorial?.let { ViewExtensions.hide(it) }
            binding?.layoutTutorialRow?.let { ViewExtensions.hide(it) }
        }

        // The premium badge is hidden for paying users and for the Vietnam region; otherwise it
        // keeps its layout visibility.
        if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
            binding?.lottiePremium?.visibility = View.GONE
        } else if (SharedPrefsUtil.getInstance().isVietnam) {
            binding?.lottiePremium?.visibility = View.GONE
        }

        if (!SharedPrefsUtil.getInstance().isEnableNewFeatureSurvey ||
            SharedPrefsUtil.getInstance().isJapan(this)) {
            binding?.layoutSurvey?.let { ViewExtensions.hide(it) }
        } else {
            binding?.layoutSurvey?.let { ViewExtensions.show(it) }
        }

        // The sale alarm is scheduled only while the stored sale has its status on; the in-app
        // alarm below is always scheduled.
        val saleData = SharedPrefsUtil.getInstance().listSale
        if (saleData != null && saleData.isStatus()) {
            this.scheduleSaleNotification(this, saleData)
        }
        this.scheduleDailyInAppPush()

        // Read before the put below, so this launch uses the value that isIntroFirstTime returned
        // before KEY_INTRO_FIRST_TIME is written.
        this.showAdsHome = SharedPrefsUtil.getInstance().isIntroFirstTime
        SharedPrefsUtil.getInstance().putValue("KEY_INTRO_FIRST_TIME", true)
    }

    private fun setupClickListeners() {
        // This tile and layoutWebBrowser2 run identical handlers, so both open the web-cast flow.
        binding?.layoutWebBrowser?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 8
                AnalyticsEvents.trackFunMain("function_web_browser")
                AnalyticsEvents.trackCast("cast_web", null)
                // A true result means the channel-install screen was opened instead, so the tap
                // stops here.
                if (this.checkRokuChannel()) return@setOnClick
                if (PremiumChecker.isPurchased()) {
                    startScreen(WebCastActivity::class.java)
                } else {
                    launchFeatureKey(Constants.KEY_WEB_BROWSER)
                }
            }
        }

        binding?.layoutWebBrowser2?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 8
                AnalyticsEvents.trackFunMain("function_web_browser")
                AnalyticsEvents.trackCast("cast_web", null)
                if (this.checkRokuChannel()) return@setOnClick
                if (PremiumChecker.isPurchased()) {
                    startScreen(WebCastActivity::class.java)
                } else {
                    this.launchFeatureKey(Constants.KEY_WEB_BROWSER)
                }
            }
        }

        binding?.layoutSetting?.let {
            ViewExtensions.setOnClick(it) {
                startScreen(SettingActivity::class.java)
            }
        }

        // Paying users get a toast in place of the premium screen.
        binding?.lottiePremium?.let {
            ViewExtensions.setOnClick(it) {
                if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
                    Toast.makeText(
                        this,
                        this.getString(R.string.aaw),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showPremium("click_button")
                }
            }
        }

        // Shares its handler with layoutConnect: connected devices get the disconnect dialog,
        // otherwise tab 6 opens ConnectActivity.
        binding?.tvConnect?.let {
            ViewExtensions.setOnClick(it) {
                AnalyticsEvents.trackFunMain("function_connect")
                if (CastSessionManager.getInstance().isDeviceConnected) {
                    DisconnectDialog(this@MainActivity).show()
                } else {
                    this.selectedTab = 6
                    if (PremiumChecker.isPurchased()) {
                        this.openSelectedFeature()
                    } else {
                        this.openSelectedFeature()
                    }
                }
            }
        }

        // Non-purchasers in the Vietnam region go straight to the premium screen and skip the
        // interstitial and first-use logic in launchFeatureKey.
        binding?.layoutMirror?.let {
            ViewExtensions.setOnClick(it) {
                AnalyticsEvents.trackFunMain("function_mirror")
                this.selectedTab = 5
                if (PremiumChecker.isPurchased()) {
                    this.openSelectedFeature()
                } else if (SharedPrefsUtil.getInstance().isVietnam) {
                    this.openPremiumScreen(Constants.KEY_MIRROR)
                } else {
                    this.launchFeatureKey(Constants.KEY_MIRROR)
                }
            }
        }

        binding?.layoutRemote?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 7
                AnalyticsEvents.trackFunMain("function_remote")
                if (PremiumChecker.isPurchased()) {
                    startScreen(RemoteActivity::class.java)
                } else {
                    this.launchFeatureKey(Constants.KEY_REMOTE)
                }
            }
        }

        // The media type (2 photos, 3 videos, 4 audio) is also the permission dialog type and the
        // request code that onRequestPermissionsResult expects.
        binding?.layoutPhoto?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 0
                AnalyticsEvents.trackFunMain("function_photo_off")
                AnalyticsEvents.trackCast("cast_photos", null)
                if (this.hasMediaPermission(2)) {
                    this.launchFeatureKey(Constants.KEY_PHOTO_OFF)
                } else {
                    this.requestMediaPermission(2)
                }
            }
        }

        binding?.layoutVideo?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 1
                AnalyticsEvents.trackCast("cast_videos", null)
                AnalyticsEvents.trackFunMain("function_video_off")
                if (this.hasMediaPermission(3)) {
                    this.launchFeatureKey(Constants.KEY_VIDEO_OFF)
                } else {
                    this.requestMediaPermission(3)
                }
            }
        }

        binding?.layoutAudio?.let {
            ViewExtensions.setOnClick(it) {
                AnalyticsEvents.trackFunMain("function_music")
                AnalyticsEvents.trackCast("cast_audios", null)
                this.selectedTab = 2
                if (this.hasMediaPermission(4)) {
                    this.launchFeatureKey(Constants.KEY_AUDIO)
                } else {
                    this.requestMediaPermission(4)
                }
            }
        }

        // layoutYoutube and layoutYoutube2 share this handler; both go through checkRokuChannel
        // before opening tab 4.
        binding?.layoutYoutube?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 4
                AnalyticsEvents.trackCast("cast_web", "Youtube")
                AnalyticsEvents.trackFunMain("function_youtube")
                if (!this.checkRokuChannel()) {
                    if (PremiumChecker.isPurchased()) {
                        this.openSelectedFeature()
                    } else {
                        this.launchFeatureKey(Constants.KEY_YOUTUBE_TYPE)
                    }
                }
            }
        }

        binding?.layoutYoutube2?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 4
                AnalyticsEvents.trackCast("cast_web", "Youtube")
                AnalyticsEvents.trackFunMain("function_youtube")
                if (!this.checkRokuChannel()) {
                    if (PremiumChecker.isPurchased()) {
                        this.openSelectedFeature()
                    } else {
                        this.launchFeatureKey(Constants.KEY_YOUTUBE_TYPE)
                    }
                }
            }
        }

        binding?.layoutPhotoOnline?.let {
            ViewExtensions.setOnClick(it) {
                this.selectedTab = 3
                AnalyticsEvents.trackCast("cast_image_online", null)
                AnalyticsEvents.trackFunMain("function_photo_online")
                if (!this.checkRokuChannel()) {
                    if (PremiumChecker.isPurchased()) {
                        startScreen(PhotoOnlineActivity::class.java)
                    } else {
                        this.launchFeatureKey(Constants.KEY_PHOTO_ONL)
                    }
                }
            }
        }

        binding?.layoutConnect?.let {
            ViewExtensions.setOnClick(it) {
                AnalyticsEvents.trackFunMain("function_connect")
                if (CastSessionManager.getInstance().isDeviceConnected) {
                    DisconnectDialog(this@MainActivity).show()
                } else {
                    this.selectedTab = 6
                    if (PremiumChecker.isPurchased()) {
                        this.openSelectedFeature()
                    } else {
                        this.openSelectedFeature()
                    }
                }
            }
        }

        // Document and IPTV tiles open only a survey dialog tagged with the feature name; no
        // screen is launched.
        binding?.layoutDocument?.let {
            ViewExtensions.setOnClick(it) {
                SurveyDialog.newInstance("document")
                    .showDialog(this@MainActivity.supportFragmentManager)
            }
        }

        binding?.layoutIptv?.let {
            ViewExtensions.setOnClick(it) {
                SurveyDialog.newInstance("iptv")
                    .showDialog(this@MainActivity.supportFragmentManager)
            }
        }

        // Uses a plain intent instead of startScreen, so MediaHelper.restoreActivity is not called
        // for the tutorial.
        binding?.layoutTutorial?.let {
            ViewExtensions.setOnClick(it) {
                AnalyticsEvents.trackClick("click_hty_sm")
                val intent = Intent(this@MainActivity, TutorialActivity::class.java)
                this@MainActivity.startActivity(intent)
            }
        }
    }

    private fun initAds() {
        this.showNativeAd("in_app")
        this.trackScreen("exit_app")
        showHomeAds()
    }

    /**
     * Chooses between the banner and the native ad container, or hides both.
     */
    private fun showHomeAds() {
        if (PremiumChecker.isPurchased()) {
            binding?.adView?.let { ViewExtensions.hide(it) }
            binding?.adView2?.let { ViewExtensions.hide(it) }
            return
        }

        // Example: count 2 with limit 3 and show_native_home false hides both containers; with
        // count 3 and limit 3, or for a special or mirrored session, the flag is not checked and
        // an ad loads.
        if (!SharedPrefsUtil.getInstance().isSpecialUser && !CastSessionManager.getInstance().isMirrored &&
            SharedPrefsUtil.getInstance().countShowNativeMain < SharedPrefsUtil.getInstance().numberShowNativeMain
        ) {
            val flag = SharedPrefsUtil.getInstance().getFlag("show_native_home")
            if (!flag) {
                binding?.adView?.let { ViewExtensions.hide(it) }
                binding?.adView2?.let { ViewExtensions.hide(it) }
                return
            }
        }

        if (SharedPrefsUtil.getInstance().isEnableBannerMain) {
            this.loadBannerAd()
        } else {
            this.loadNativeAd()
        }
    }

    private fun loadNativeAd() {
        binding?.adView?.let { ViewExtensions.hide(it) }
        binding?.adView2?.let { ViewExtensions.show(it) }
        // Passes two layout resources and the "native_main" placement to NativeAdHelper, which
        // fills adView2.
        binding?.adView2?.let { nativeContainer ->
            NativeAdHelper.loadNativeAd(
                this, nativeContainer,
                R.layout.k9, R.layout.kb,
                "native_main",
                object : AdEventListener {
                    override fun onAdShowed() {}
                    // Because nativeAdFailed is shared with loadBannerAd, a failing banner and a
                    // failing native ad cannot keep calling each other.
                    override fun onAdShowFail(error: IKAdError) {
                        binding?.adView2?.let { ViewExtensions.hide(it) }
                        // Falls back to the banner once.
                        if (!nativeAdFailed) {
                            nativeAdFailed = true
                            loadBannerAd()
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows adView with the banner template under the "banner_main" placement and hides the native
     * container so only one is visible.
     */
    private fun loadBannerAd() {
        binding?.adView?.let { ViewExtensions.show(it) }
        binding?.adView2?.let { ViewExtensions.hide(it) }
        binding?.adView?.let { bannerContainer ->
            AdShowHelper.instance.showTemplateAd(
                bannerContainer, IKNativeTemplate.BANNER_LAYOUT,
                this@MainActivity, "banner_main", object : AdEventListener {
                    override fun onAdShowed() {}
                    override fun onAdShowFail(error: IKAdError) {
                        binding?.adView?.let { ViewExtensions.hide(it) }
                        // Falls back to the native ad once.
                        if (!nativeAdFailed) {
                            nativeAdFailed = true
                            loadNativeAd()
                        }
                    }
                }
            )
        }
    }

    /**
     * Staying does nothing; choosing exit starts the delayed shutdown.
     */
    private fun showExitDialog() {
        val editDialog = ExitDialog(this)
        editDialog.setListener(object : ExitDialog.Listener {
            override fun onStay() {}
            override fun onExit() {
                this@MainActivity.exitAfterDelay()
            }
        })
        editDialog.show()
    }

    /**
     * Shows the loading overlay, then after 3000 ms finishes every activity in the task and ends
     * the process with status 0.
     */
    private fun exitAfterDelay() {
        binding?.loadingView?.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            this.finishAffinity()
            exitProcess(0)
        }, 3000L)
    }

    /**
     * Used only on the back path; a failed ad falls back to the exit dialog, and a dismissal
     * finishes through the exit handshake.
     */
    private fun showBackInterstitial() {
        this.showInterstitialAd(
            "back_app", object : AdCallback {
                override fun onAdsDismiss() {
                    this@MainActivity.backAdDismissed = true
                    if (this@MainActivity.resumedFromPause) {
                        this@MainActivity.exitAfterDelay()
                    }
                }

                override fun onAdsShowFail(error: IKAdError) {
                    this@MainActivity.showExitDialog()
                }
            }
        )
    }

    /**
     * Paying users exit directly; others see the back interstitial only when both remote flags
     * allow it, otherwise the exit dialog.
     */
    override fun onBackPressed() {
        try {
            if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
                this.exitAfterDelay()
            } else if (SharedPrefsUtil.getInstance().isShowFullBack &&
                SharedPrefsUtil.getInstance().isAdNetworkMatched
            ) {
                this.showBackInterstitial()
            } else {
                this.showExitDialog()
            }
        } catch (ignored: Exception) {
            // Any exception while choosing the back path still exits instead of leaving the back
            // press unhandled.
            this.exitAfterDelay()
        }
    }

    /**
     * Explains the permission first, then asks for it only after the user confirms.
     */
    private fun requestMediaPermission(type: Int) {
        AnalyticsEvents.trackScreenActive("popup_permission", false)
        val permissionDialog = PermissionDialog.newInstance(
            type,
            object : PermissionDialog.DialogListener {
                override fun onConfirm() {
                    // From API 33, media access is split into per-type permissions; older versions
                    // ask for READ_EXTERNAL_STORAGE with code 68.
                    if (Build.VERSION.SDK_INT >= 33) {
                        when (type) {
                            4 -> {
                                ActivityCompat.requestPermissions(
                                    this@MainActivity,
                                    arrayOf("android.permission.READ_MEDIA_AUDIO"), 4
                                )
                            }

                            2 -> {
                                ActivityCompat.requestPermissions(
                                    this@MainActivity, arrayOf(
                                        "android.permission.READ_MEDIA_IMAGES",
                                        "android.permission.READ_MEDIA_VIDEO"
                                    ), 2
                                )
                            }

                            else -> {
                                ActivityCompat.requestPermissions(
                                    this@MainActivity, arrayOf(
                                        "android.permission.READ_MEDIA_IMAGES",
                                        "android.permission.READ_MEDIA_VIDEO"
                                    ), 3
                                )
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(
                            this@MainActivity,
                            arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 68
                        )
                    }
                }

                // Cancelling only shows a toast; selectedTab stays set but nothing opens.
                override fun onCancel() {
                    Toast.makeText(
                        this@MainActivity,
                        "Permission denied", Toast.LENGTH_SHORT
                    ).show()
                }
            })
        permissionDialog.showDialog(this.supportFragmentManager)
    }

    /**
     * Returns true when the permission for this media type is granted; 0 is PERMISSION_GRANTED.
     */
    private fun hasMediaPermission(type: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return when (type) {
                4 -> ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_AUDIO"
                ) == 0

                // Type 2 checks only READ_MEDIA_IMAGES and any other type checks only
                // READ_MEDIA_VIDEO, even though the request asks for both.
                2 -> ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_IMAGES"
                ) == 0

                else -> ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_MEDIA_VIDEO"
                ) == 0
            }
        }
        return ContextCompat.checkSelfPermission(
            this,
            "android.permission.READ_EXTERNAL_STORAGE"
        ) == 0
    }

    /**
     * key is used only on the path without ads; with the home interstitial the ad's dismissal or
     * failure opens selectedTab either way.
     */
    private fun launchFeatureKey(key: String) {
        if (SharedPrefsUtil.getInstance().isShowAdsHome && showAdsHome) {
            this.showInterstitialAd(
                "home", object : AdCallback {
                    override fun onAdsDismiss() {
                        this@MainActivity.openSelectedFeature()
                    }

                    override fun onAdsShowFail(error: IKAdError) {
                        this@MainActivity.openSelectedFeature()
                    }
                }
            )
        } else if (!featureActionDone) {
            // The first use of these features goes through the premium screen.
            if (key == Constants.KEY_WEB_BROWSER || key == Constants.KEY_MIRROR ||
                key == Constants.KEY_REMOTE || key == Constants.KEY_YOUTUBE_TYPE
            ) {
                this.showPremium(key)
                // Set only in the premium branch, so taps on the other keys do not use up the
                // premium redirect.
                featureActionDone = true
            } else {
                this.openSelectedFeature()
            }
        } else {
            this.openSelectedFeature()
        }
    }

    /**
     * Returns true only when the current TV type is ROKU and the app channel is absent from the
     * device list, in which case the install screen opens. Otherwise it returns false and the
     * caller continues, after the channel is launched when it was found.
     */
    private fun checkRokuChannel(): Boolean {
        if (TvTypeResolver.currentType() == TvTypeResolver.ROKU) {
            var found = false
            // Each entry is cast to RokuChannel and compared by id with MY_CHANNEL; the loop keeps
            // scanning after a match.
            for (vizioDto in CastSessionManager.getInstance().devices) {
                if ((vizioDto as RokuChannel).id == RokuApp.MY_CHANNEL.channelId) {
                    found = true
                }
            }
            if (!found) {
                startActivity(Intent(this, InstallChannelRokuActivity::class.java))
                return true
            } else {
                RokuController.actions.launchApp(RokuApp.MY_CHANNEL.channelId, this)
            }
        }
        return false
    }

    /**
     * Opens a feature screen and then calls MediaHelper.restoreActivity with this activity.
     */
    private fun startScreen(screenClass: Class<*>) {
        val intent = Intent(this, screenClass)
        // The same "browser_type" key carries a String for YoutubeBrowserActivity and a Boolean
        // for WebCastActivity, so each receiver must read its own type.
        if (screenClass == YoutubeBrowserActivity::class.java) {
            intent.putExtra("browser_type", "youtube")
        } else if (screenClass == WebCastActivity::class.java) {
            intent.putExtra("browser_type", true)
        }
        startActivity(intent)
        MediaHelper.restoreActivity(this)
    }

    /**
     * Sets permissionPending before dispatch so the sale popup can show on return; an index
     * outside 0–10 opens nothing.
     */
    private fun openSelectedFeature() {
        this.permissionPending = true
        when (selectedTab) {
            0 -> {
                startScreen(PhotoOfflineActivity::class.java)
            }

            1 -> {
                startScreen(VideoOfflineActivity::class.java)
            }

            2 -> {
                startScreen(AudioActivity::class.java)
            }

            3 -> {
                startScreen(PhotoOnlineActivity::class.java)
            }

            4 -> {
                startScreen(YoutubeBrowserActivity::class.java)
            }

            5 -> {
                startScreen(ScreenMirroringActivity::class.java)
            }

            6 -> {
                // Connect is excluded from the popup trigger, and it alone logs a connect-start
                // event.
                this.permissionPending = false
                startScreen(ConnectActivity::class.java)
                AnalyticsEvents.trackConnectStart("screen_main")
            }

            7 -> {
                startScreen(RemoteActivity::class.java)
            }

            8, 10 -> {
                startScreen(WebCastActivity::class.java)
            }

            9 -> {
                this.openVimeoBrowser()
            }
        }
    }

    /**
     * Same browser screen as tab 4, but "browser_type" carries "vimeo" instead of "youtube".
     */
    private fun openVimeoBrowser() {
        val intent = Intent(this, YoutubeBrowserActivity::class.java)
        intent.putExtra("browser_type", "vimeo")
        startActivity(intent)
        MediaHelper.restoreActivity(this)
    }

    /**
     * Delegates to openPremiumScreen with the key as its source label.
     */
    private fun showPremium(key: String) {
        this.openPremiumScreen(key)
    }

    /**
     * Sets a daily alarm that wakes the device and broadcasts to PushNotificationSaleReceiver at
     * the sale's hour and minute.
     */
    private fun scheduleSaleNotification(context: Context, sale: ModelSaleAll?) {
        val calendar = Calendar.getInstance()
        // A null sale keeps the current hour and minute, so the first alarm lands at the start of
        // the current minute and then moves to tomorrow because that moment has already passed.
        if (sale != null) {
            // For example, at 20:30 with a sale at 18:00 this gives today 18:00:00.000, which is
            // past, so it moves to tomorrow 18:00.
            calendar.set(Calendar.HOUR_OF_DAY, sale.hour)
            calendar.set(Calendar.MINUTE, sale.minute)
        }
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Both alarm methods use request code 10000, but their intents name different receivers,
        // so they get separate PendingIntents and do not replace each other.
        val intent = Intent(context, PushNotificationSaleReceiver::class.java)
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    /**
     * Schedules the daily broadcast to PushNotificationInAppReceiver at the hour stored in prefs.
     */
    private fun scheduleDailyInAppPush() {
        val pushHour = SharedPrefsUtil.getInstance().timePushNotificationInApp
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Same Calendar fields as in scheduleSaleNotification: the hour comes from prefs and
        // minute and second are zeroed. A time already past is moved to the next day.
        calendar.set(Calendar.HOUR_OF_DAY, pushHour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(this, PushNotificationInAppReceiver::class.java)
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getBroadcast(this, 10000, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getBroadcast(this, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    /**
     * Copies the discovered compatible devices into a list, groups them with DeviceUtilsKt and
     * logs only the group count.
     */
    private fun countCompatibleDevices() {
        val compatibleDevices: MutableList<ConnectableDevice> = ArrayList<ConnectableDevice>()
        compatibleDevices.addAll(DiscoveryManager.getInstance().getCompatibleDevices().values)
        AnalyticsEvents.trackDeviceLoaded(DeviceUtilsKt.groupDevices(compatibleDevices).size)
    }

    override fun onClick(view: View) {}

    /**
     * Forwards the billing restore outcome from onCreate to PremiumChecker.
     */
    class BillingListener : BillingCallback {
        override fun onBillingSuccess() {
            PremiumChecker.onBillingSucceeded()
        }

        override fun onBillingFail() {
            PremiumChecker.onBillingFailed()
        }
    }

    /**
     * Keeps the activity so that confirming the dialog can call the activity's updateChecker; if
     * updateChecker is null, confirming does nothing.
     */
    class UpdateDialogListener(
        private val activity: MainActivity,
        private val updateAppDto: UpdateAppDto
    ) : UpdateAppDialog.Listener {

        override fun onUpdate() {
            this.activity.updateChecker?.handleUpdateResult(updateAppDto.isApi)
        }

        override fun onCancel() {}
    }

    /**
     * Both callbacks of the Xmas sale dialog are no-ops here.
     */
    class XmasPopupListener : SubSaleB6Dialog.ClickListener {
        override fun onContinue() {}

        override fun onClose() {}
    }
}
