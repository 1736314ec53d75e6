/*
 * Runs the app's home screen. Each feature button routes through a permission check, an
 * interstitial ad or the premium screen before the feature activity starts, and the screen keeps
 * the connection card and ad slots in line with cast session and purchase state. selectedFeature
 * is the shared key: every click handler writes it first, and openSelectedFeature reads it later,
 * often after an ad callback or permission result returns. onCreate runs the setup steps in order,
 * onResume re-syncs the same state on each return, and EventBus messages refresh the card while
 * the activity is registered. Back presses lead, through an ad or an exit dialog, to an overlay
 * and a delayed process exit.
 */
package com.seltarix.cast68.screen

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import app.media.AppConstants
import app.media.AppUpdateHelper
import com.seltarix.cast68.base.BaseActivity
import app.media.BillingCallback
import app.media.BillingHelper
import app.media.CastSessionManager
import app.media.DeviceUtilsKt
import app.media.DisconnectDialog
import app.media.ExitDialog
import app.media.IkSdkController
import app.media.MediaHelper
import app.media.NativeAdHelper
import app.media.PermissionDialog
import app.media.PremiumChecker
import app.media.RokuApp
import app.media.RokuChannel
import app.media.RokuController
import app.media.ScreenAdController
import app.media.ShortcutHelper
import app.media.SurveyDialog
import app.media.TvTypeResolver
import app.media.UpdateAppDialog
import app.media.hide as gone
import app.media.onClick as setOnSafeClickListener
import app.media.show as visible
import com.bumptech.glide.Glide
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.seltarix.cast68.databinding.ActivityMainTestingBinding
import com.seltarix.cast68.dialog.SubSaleB6Dialog
import com.seltarix.cast68.fcm.broadcast.PushNotificationInAppReceiver
import com.seltarix.cast68.fcm.broadcast.PushNotificationSaleReceiver
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.ModelSaleAll
import com.seltarix.cast68.screen.tab.audio.AudioActivity
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.howto.HowToYouActivity
import com.seltarix.cast68.screen.tab.photoff.PhotoOfflineActivity
import com.seltarix.cast68.screen.tab.photoonl.PhotoOnlineActivity
import com.seltarix.cast68.screen.tab.remote.RemoteActivity
import com.seltarix.cast68.screen.tab.remote.channel_roku.InstallChannelRokuActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.premium.PremiumActivity
import com.seltarix.cast68.screen.tab.setting.SettingActivity
import com.seltarix.cast68.screen.tab.videooff.VideoOfflineActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.youtube_browser.YoutubeBrowserActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

import java.util.ArrayList
import java.util.Calendar

import kotlin.system.exitProcess

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTestingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until onCreate inflates it. Every view access goes through safe calls, so code that
     * runs before inflation does nothing instead of throwing.
     */
    private var binding: ActivityMainTestingBinding? = null
    private var updateDialog: UpdateAppDialog? = null
    private var updateHelper: AppUpdateHelper? = null
    /**
     * Index that openSelectedFeature switches on: 0 photo offline, 1 video offline, 2 audio, 3
     * photo online, 4 browser with type "youtube", 5 mirroring, 6 connect, 7 remote, 8 and 10 web
     * cast, 9 browser with the other type. It is set before any dialog, ad or permission request,
     * because the later callback reads it.
     */
    private var selectedFeature: Int = 0
    /**
     * Copied from the stored intro flag in setupViews before that flag is written true. While this
     * is false, showAdThenOpen skips the home interstitial.
     */
    private var homeAdsAllowed = true
    /**
     * Becomes true the first time showAdThenOpen sends one of its four special keys to the premium
     * screen. From then on those keys open the feature directly.
     */
    private var homeAdsShown = false
    /**
     * Set in onPause and consumed by the next onResume, which then marks returnedFromAd.
     */
    private var wasPaused = false
    /**
     * Set when the back interstitial is dismissed. onResume starts the exit countdown if it is
     * true.
     */
    private var exitPending = false
    /**
     * Once any pause and resume has happened, this lets the back-ad dismiss callback start the
     * exit countdown itself instead of waiting for onResume.
     */
    private var returnedFromAd = false
    /**
     * Set by openSelectedFeature (cleared for connect) so that the next onResume can show the sale
     * dialog. It is cleared when that dialog shows and when a permission result arrives.
     */
    private var pendingPopup = false
    private var popupShowable = true
    /**
     * False during the first onResume and true after it, so trackScreenActive can tell the first
     * resume from later ones.
     */
    private var createdOnce = false
    /**
     * Shared by the banner and native loaders. The first failure in either one switches once to
     * the other format; any later failure just hides the slot.
     */
    private var bannerFailed = false

    companion object {
        /**
         * Process-wide flag that is read and written only through isActive and setActive. Nothing
         * in this class's lifecycle methods changes it.
         */
        private var sActive = false
        fun isActive() = sActive
        fun setActive(active: Boolean) {
            sActive = active
        }
    }

    /**
     * Inflation and setContentView come first because every setup step below reaches its views
     * through binding. The EventBus registration here is matched by the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTestingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        EventBus.getDefault().register(this)
        ActivityHelper.setup(this)
        setupViews()
        setupClickListeners()
        initAds()
        setupShortcuts()
        requestNotificationPermission()
        checkUpdate()
        // Restores purchases and reports the outcome to PremiumChecker, whose isPurchased and
        // isSubscribed results decide ad and premium behaviour throughout this screen.
        BillingHelper.instance.restore(object : BillingCallback {
            override fun onBillingSuccess() {
                PremiumChecker.onBillingSucceeded()
            }
            override fun onBillingFail() {
                PremiumChecker.onBillingFailed()
            }
        }, false)
        reportDevices()
    }

    override fun onClick(view: View) { }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val msg = event.message
        if (msg.contains("key_connect")) {
            if (binding?.connectedView == null || binding?.disconnectedView == null) {
                // skip
            } else {
                // When connected, the status shows the literal "WebCast" while a session is active
                // and otherwise the connected device's name. The same card logic is repeated in
                // onResume.
                if (CastSessionManager.getInstance().isDeviceConnected) {
                    binding?.connectedView?.visibility = View.VISIBLE
                    binding?.disconnectedView?.visibility = View.GONE
                    if (CastSessionManager.getInstance().sessionActive) {
                        binding?.connectStatusText?.text = "WebCast"
                    } else {
                        binding?.connectStatusText?.text = CastSessionManager.getInstance().deviceName
                    }
                    binding?.connectText?.text = getString(R.string.hh)
                } else {
                    binding?.connectedView?.visibility = View.GONE
                    binding?.disconnectedView?.visibility = View.VISIBLE
                    binding?.connectStatusText?.text = getString(R.string.we)
                    binding?.connectText?.text = getString(R.string.a7_)
                }
            }
        }
        binding?.floatingView?.hideIfBlocked()
        // Either a purchase or a subscription counts as premium here: the gift shortcut is removed
        // and every ad view is hidden.
        if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
            ShortcutHelper.INSTANCE.removeGiftShortcut(this)
            binding?.lottieView?.gone()
            binding?.bannerAd?.gone()
            binding?.nativeAd?.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    /**
     * Runs on every return to this screen, including after child activities and full-screen ads,
     * so the card, ad slots and pending popups are re-checked here.
     */
    override fun onResume() {
        super.onResume()
        binding?.floatingView?.hideIfBlocked()
        AnalyticsEvents.trackScreenActive("on_create_main", createdOnce)
        // If both ad slots are gone (for example, banner failed, then the native fallback failed
        // too), initAds is run again. Because bannerFailed is still true, that retry gets no
        // second fallback.
        if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
            binding?.lottieView?.visibility = View.GONE
            binding?.bannerAd?.gone()
            binding?.nativeAd?.gone()
        } else if (binding?.nativeAd?.visibility == View.GONE && binding?.bannerAd?.visibility == View.GONE) {
            initAds()
        }
        createdOnce = true
        showXmasDialog()
        // updateHelper exists only if checkUpdate created it. Its callback dismisses the update
        // dialog with state loss allowed, so it does not throw if state is already saved.
        updateHelper?.let { helper ->
            helper.checkDownloadedUpdate(findViewById<View>(com.bytedance.R.id.scrollView)) {
                if (updateDialog != null) updateDialog?.dismissAllowingStateLoss()
            }
        }
        if (binding?.connectedView != null && binding?.disconnectedView != null) {
            if (CastSessionManager.getInstance().isDeviceConnected) {
                binding?.connectedView?.visibility = View.VISIBLE
                binding?.disconnectedView?.visibility = View.GONE
                if (CastSessionManager.getInstance().sessionActive) {
                    binding?.connectStatusText?.text = "WebCast"
                } else {
                    binding?.connectStatusText?.text = CastSessionManager.getInstance().deviceName
                }
                binding?.connectText?.text = getString(R.string.hh)
            } else {
                binding?.connectedView?.visibility = View.GONE
                binding?.disconnectedView?.visibility = View.VISIBLE
                binding?.connectStatusText?.text = getString(R.string.we)
                binding?.connectText?.text = getString(R.string.a7_)
            }
        }
        if (binding?.bannerAd?.C() == true) {
            binding?.bannerAd?.K(null)
        } else if (binding?.nativeAd?.C() == true) {
            binding?.nativeAd?.K(null)
        }
        // Only a resume that follows a pause counts as a return. If the back ad has already been
        // dismissed by then, the exit countdown starts here.
        if (wasPaused) {
            wasPaused = false
            returnedFromAd = true
            if (exitPending) showExitCountdown()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 2, 3 and 4 come from requestPermissionFor on API 33 and above, and 68 comes from
        // the legacy storage request. Only the first result is checked; for codes 2 and 3 that is
        // the images permission, which is first in the requested array.
        if (requestCode == 2 || requestCode == 3 || requestCode == 4 || requestCode == 68) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                // "home" matches none of the four special keys in showAdThenOpen. With ads off, it
                // therefore goes straight to openSelectedFeature, using the selectedFeature set by
                // the click that asked for permission.
                showAdThenOpen("home")
                pendingPopup = false
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                pendingPopup = false
            }
        }
    }

    /**
     * A premium user exits at once through the countdown. Otherwise a config flag chooses between
     * the back interstitial and the exit dialog. Any exception along the way falls back to the
     * countdown, so pressing back still ends in an exit.
     */
    override fun onBackPressed() {
        try {
            if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
                showExitCountdown()
            } else if (SharedPrefsUtil.getInstance().isShowFullBack) {
                showBackAd()
            } else {
                showExitDialog()
            }
        } catch (e: Exception) {
            showExitCountdown()
        }
    }

    /**
     * Builds the region-dependent layout and schedules both daily alarms. This runs once per
     * onCreate, so the alarms are re-registered on each creation.
     */
    private fun setupViews() {
        loadBackgroundImage()
        // In the isJapan region, audio and the extra features are hidden and the how-to entries
        // are shown; every other region gets the reverse.
        if (SharedPrefsUtil.getInstance().isJapan(this)) {
            binding?.btnAudio?.gone()
            binding?.layoutExtraFeatures?.gone()
            binding?.layoutHowToMirror?.visible()
            binding?.layoutHowToConnect?.visible()
            binding?.layoutHowTo?.visible()
        } else {
            binding?.btnAudio?.visible()
            binding?.layoutExtraFeatures?.visible()
            binding?.layoutHowToMirror?.gone()
            binding?.layoutHowToConnect?.gone()
            binding?.layoutHowTo?.gone()
        }
        // The lottie button is hidden for premium users and also in the isVietnam region.
        if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
            binding?.lottieView?.visibility = View.GONE
        } else if (SharedPrefsUtil.getInstance().isVietnam) {
            binding?.lottieView?.visibility = View.GONE
        }
        if (SharedPrefsUtil.getInstance().isEnableNewFeatureSurvey && !SharedPrefsUtil.getInstance().isJapan(this)) {
            binding?.layoutSurvey?.visible()
        } else {
            binding?.layoutSurvey?.gone()
        }
        val saleAll = SharedPrefsUtil.getInstance().listSale
        // The sale alarm is scheduled only when a stored sale config exists and its status is on.
        if (saleAll != null && saleAll.isStatus) {
            scheduleSaleAlarm(this, saleAll)
        }
        scheduleInAppAlarm()
        // Order matters: the old intro flag is read before it is overwritten. Only a launch that
        // finds the flag already true allows home interstitials.
        homeAdsAllowed = SharedPrefsUtil.getInstance().isIntroFirstTime
        SharedPrefsUtil.getInstance().putValue("KEY_INTRO_FIRST_TIME", true)
    }

    /**
     * Copies the discovery manager's compatible devices into a list, groups them with
     * groupDevices, and logs the number of groups.
     */
    private fun reportDevices() {
        val devices = ArrayList<ConnectableDevice>()
        devices.addAll(DiscoveryManager.getInstance().compatibleDevices.values)
        AnalyticsEvents.trackDeviceLoaded(DeviceUtilsKt.groupDevices(devices).size)
    }

    /**
     * Each handler sets selectedFeature before anything that may defer the open. The premium
     * shortcuts here check isPurchased alone, so a subscriber without a purchase still goes
     * through showAdThenOpen.
     */
    private fun setupClickListeners() {
        binding?.btnPhotoOffline?.setOnSafeClickListener {
            selectedFeature = 0
            AnalyticsEvents.trackFunMain("function_photo_off")
            AnalyticsEvents.trackCast("cast_photos", null)
            // Without the media permission, a rationale dialog is shown. The feature then opens
            // from onRequestPermissionsResult instead of from this handler.
            if (!hasPermissionFor(2)) {
                requestPermissionFor(2)
            } else {
                showAdThenOpen(AppConstants.KEY_PHOTO_OFF)
            }
        }
        binding?.btnVideoOffline?.setOnSafeClickListener {
            selectedFeature = 1
            AnalyticsEvents.trackCast("cast_videos", null)
            AnalyticsEvents.trackFunMain("function_video_off")
            if (!hasPermissionFor(3)) {
                requestPermissionFor(3)
            } else {
                showAdThenOpen(AppConstants.KEY_VIDEO_OFF)
            }
        }
        binding?.btnAudio?.setOnSafeClickListener {
            AnalyticsEvents.trackFunMain("function_music")
            AnalyticsEvents.trackCast("cast_audios", null)
            selectedFeature = 2
            if (!hasPermissionFor(4)) {
                requestPermissionFor(4)
            } else {
                showAdThenOpen(AppConstants.KEY_AUDIO)
            }
        }
        binding?.btnPhotoOnline?.setOnSafeClickListener {
            selectedFeature = 3
            AnalyticsEvents.trackCast("cast_image_online", null)
            AnalyticsEvents.trackFunMain("function_photo_online")
            // checkRokuChannel returns true when it has opened the channel install screen instead,
            // so the feature must not open as well.
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumChecker.isPurchased()) openActivity(PhotoOnlineActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_PHOTO_ONL)
        }
        binding?.btnYoutube?.setOnSafeClickListener {
            selectedFeature = 4
            AnalyticsEvents.trackCast("cast_web", "Youtube")
            AnalyticsEvents.trackFunMain("function_youtube")
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumChecker.isPurchased()) openSelectedFeature()
            else showAdThenOpen(AppConstants.KEY_YOUTUBE_TYPE)
        }
        binding?.btnYoutubeShortcut?.setOnSafeClickListener {
            selectedFeature = 4
            AnalyticsEvents.trackCast("cast_web", "Youtube")
            AnalyticsEvents.trackFunMain("function_youtube")
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumChecker.isPurchased()) openSelectedFeature()
            else showAdThenOpen(AppConstants.KEY_YOUTUBE_TYPE)
        }
        binding?.btnDocument?.setOnSafeClickListener {
            SurveyDialog.newInstance("document").showDialog(supportFragmentManager)
        }
        binding?.btnIptv?.setOnSafeClickListener {
            SurveyDialog.newInstance("iptv").showDialog(supportFragmentManager)
        }
        binding?.btnMirror?.setOnSafeClickListener {
            AnalyticsEvents.trackFunMain("function_mirror")
            selectedFeature = 5
            // Non-premium users in the isVietnam region go straight to the premium screen under
            // the mirror key and see no interstitial.
            if (PremiumChecker.isPurchased()) openSelectedFeature()
            else if (SharedPrefsUtil.getInstance().isVietnam) openFeature(AppConstants.KEY_MIRROR)
            else showAdThenOpen(AppConstants.KEY_MIRROR)
        }
        // For premium users this only shows a toast; everyone else is sent to the premium screen
        // tagged "click_button".
        binding?.lottieView?.setOnSafeClickListener {
            if (PremiumChecker.isPurchased() || PremiumChecker.isSubscribed()) {
                Toast.makeText(this, getString(R.string.a97), Toast.LENGTH_SHORT).show()
            } else openFeature("click_button")
        }
        // While connected, the disconnect dialog is shown. Otherwise case 6 opens the connect
        // screen with no ad, whether or not the user has purchased.
        binding?.connectText?.setOnSafeClickListener {
            AnalyticsEvents.trackFunMain("function_connect")
            if (CastSessionManager.getInstance().isDeviceConnected) {
                DisconnectDialog(this).show()
            } else {
                selectedFeature = 6
                if (PremiumChecker.isPurchased()) openSelectedFeature()
                else openSelectedFeature()
            }
        }
        binding?.btnWebBrowser?.setOnSafeClickListener {
            selectedFeature = 8
            AnalyticsEvents.trackFunMain("function_web_browser")
            AnalyticsEvents.trackCast("cast_web", null)
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumChecker.isPurchased()) openActivity(WebCastActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_WEB_BROWSER)
        }
        binding?.btnWebCast?.setOnSafeClickListener {
            selectedFeature = 8
            AnalyticsEvents.trackFunMain("function_web_browser")
            AnalyticsEvents.trackCast("cast_web", null)
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumChecker.isPurchased()) openActivity(WebCastActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_WEB_BROWSER)
        }
        binding?.btnSetting?.setOnSafeClickListener {
            openActivity(SettingActivity::class.java)
        }
        binding?.btnConnect?.setOnSafeClickListener {
            AnalyticsEvents.trackFunMain("function_connect")
            if (CastSessionManager.getInstance().isDeviceConnected) {
                DisconnectDialog(this).show()
            } else {
                selectedFeature = 6
                if (PremiumChecker.isPurchased()) openSelectedFeature()
                else openSelectedFeature()
            }
        }
        binding?.btnRemote?.setOnSafeClickListener {
            selectedFeature = 7
            AnalyticsEvents.trackFunMain("function_remote")
            if (PremiumChecker.isPurchased()) openActivity(RemoteActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_REMOTE)
        }
        // The TYPE_HTY extra selects the how-to content: 1 here for connecting, 3 below for
        // mirroring.
        binding?.layoutHowToConnect?.setOnSafeClickListener {
            AnalyticsEvents.trackClick("click_hty_connect")
            val intent = Intent(this, HowToYouActivity::class.java)
            intent.putExtra("TYPE_HTY", 1)
            startActivity(intent)
            MediaHelper.restoreActivity(this)
        }
        binding?.layoutHowToMirror?.setOnSafeClickListener {
            AnalyticsEvents.trackClick("click_hty_sm")
            val intent = Intent(this, HowToYouActivity::class.java)
            intent.putExtra("TYPE_HTY", 3)
            startActivity(intent)
            MediaHelper.restoreActivity(this)
        }
    }

    /**
     * Runs only when isEnableXmas is on and the user has not purchased. The floating view appears
     * 2000 ms later through a main-looper post; the post reaches binding through safe calls.
     */
    private fun loadBackgroundImage() {
        if (SharedPrefsUtil.getInstance().isEnableXmas && !PremiumChecker.isPurchased()) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.floatingView?.visible()
                binding?.floatingView?.showFloating(this)
            }, 2000)
            binding?.imgBackground?.let {
                Glide.with(this).load(R.drawable.aa3).into(it)
            }
        }
    }

    /**
     * Prepares the start and exit_app screen ads, loads the in_app interstitial tied to this
     * lifecycle, enables ads, and then loads the home slot according to the config.
     */
    private fun initAds() {
        IkSdkController.prepareScreenAd("start", null)
        ScreenAdController(lifecycle).loadInterstitial("in_app", null)
        IkSdkController.setAdsEnabled(true)
        IkSdkController.prepareScreenAd("exit_app", null)
        loadAdsByConfig()
    }

    /**
     * For purchased users both slots are hidden. Otherwise a slot loads only when the
     * show_native_home flag is set, the session is mirrored, or the stored show count has reached
     * its limit. For example, count 2 with limit 3, no flag and no mirroring loads nothing and
     * leaves visibility as it is.
     */
    private fun loadAdsByConfig() {
        if (PremiumChecker.isPurchased()) {
            binding?.bannerAd?.gone()
            binding?.nativeAd?.gone()
            return
        }

        if (SharedPrefsUtil.getInstance().getFlag("show_native_home") || CastSessionManager.getInstance().isMirrored ||
            SharedPrefsUtil.getInstance().countShowNativeMain >= SharedPrefsUtil.getInstance().numberShowNativeMain
        ) {
            if (SharedPrefsUtil.getInstance().isEnableBannerMain) {
                loadBannerAd()
            } else {
                loadNativeAd()
            }
        }
    }

    /**
     * Shows the banner slot and hides the native one before requesting the template. On failure,
     * it hides the banner and tries native once, guarded by bannerFailed.
     */
    private fun loadBannerAd() {
        binding?.bannerAd?.visible()
        binding?.nativeAd?.gone()
        binding?.bannerAd?.let { ad ->
            AdShowHelper.instance.showTemplateAd(ad, IKNativeTemplate.BANNER_LAYOUT, this, "banner_main", object : AdEventListener {
                override fun onAdShowed() {}
                override fun onAdShowFail(error: IKAdError) {
                    binding?.bannerAd?.gone()
                    if (!bannerFailed) {
                        bannerFailed = true
                        loadNativeAd()
                    }
                }
            })
        }
    }

    /**
     * Mirror image of loadBannerAd: native is tried first, and on failure there is one fallback to
     * the banner, guarded by the same bannerFailed flag.
     */
    private fun loadNativeAd() {
        binding?.bannerAd?.gone()
        binding?.nativeAd?.visible()
        binding?.nativeAd?.let { ad ->
            NativeAdHelper.loadNativeAd(this, ad, R.layout.k9, R.layout.kb, "native_main", object : AdEventListener {
                override fun onAdShowed() {}
                override fun onAdShowFail(error: IKAdError) {
                    binding?.nativeAd?.gone()
                    if (!bannerFailed) {
                        bannerFailed = true
                        loadBannerAd()
                    }
                }
            })
        }
    }

    private fun setupShortcuts() {
        // Returns early when the launcher cannot pin shortcuts. Otherwise the gift shortcut is
        // pinned or removed depending on purchase, and the FAQ, mirror and web shortcuts are
        // pinned.
        if (!androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(this)) return
        if (!PremiumChecker.isPurchased()) {
            ShortcutHelper.INSTANCE.pinGiftShortcut(this)
        } else {
            ShortcutHelper.INSTANCE.removeGiftShortcut(this)
        }
        ShortcutHelper.INSTANCE.pinFaqShortcut(this)
        ShortcutHelper.INSTANCE.pinMirrorShortcut(this)
        ShortcutHelper.INSTANCE.pinWebShortcut(this)
    }

    private fun requestNotificationPermission() {
        // Asks only on API 33 and above, while notifications are off and the stored deny flag is
        // unset. Confirming the dialog launches the runtime request through permissionLauncher.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                if (SharedPrefsUtil.getInstance().getFlag("KEY_DENY_ASK_NOTIFICATION")) return
                PermissionDialog.newInstance(5, object : PermissionDialog.DialogListener {
                    override fun onConfirm() {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                    override fun onCancel() { }
                }).showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Runs only when a stored update config exists with isShow true. The helper and dialog are
     * kept in fields so onResume can look for a downloaded update and dismiss the dialog.
     */
    private fun checkUpdate() {
        val dto = SharedPrefsUtil.getInstance().updateAppConfig
        if (dto != null && dto.isShow == true) {
            updateHelper = AppUpdateHelper(this)
            updateHelper?.checkUpdateAvailable { available ->
                if (available) {
                    updateDialog = UpdateAppDialog.newInstance(dto, object : UpdateAppDialog.Listener {
                        override fun onUpdate() {
                            updateHelper?.handleUpdateResult(dto.isApi)
                        }
                        override fun onCancel() { }
                    })
                    updateDialog?.showDialog(supportFragmentManager)
                    AnalyticsEvents.trackUpdateApp("show")
                }
            }
        }
    }

    /**
     * Shows the sale dialog on the resume that follows a feature opened through
     * openSelectedFeature, provided isEnableXmas is on and the user has not purchased. Example:
     * the user opens audio, pendingPopup becomes true, and on return the dialog shows once and
     * pendingPopup is cleared.
     */
    private fun showXmasDialog() {
        val xmasEnabled = SharedPrefsUtil.getInstance().isEnableXmas
        if (xmasEnabled && pendingPopup && !PremiumChecker.isPurchased() && popupShowable) {
            val dialog = SubSaleB6Dialog("main_b6")
            dialog.setClickSale(object : SubSaleB6Dialog.ClickListener {
                override fun onContinue() { }
                override fun onClose() { }
            })
            dialog.show(supportFragmentManager, "main_b6")
            popupShowable = false
            pendingPopup = false
        }
        popupShowable = true
    }

    /**
     * Opens the premium screen. KEY_SCREEN carries the caller's key, such as a feature key or
     * "click_button".
     */
    private fun openFeature(humanKey: String) {
        startActivity(Intent(this, PremiumActivity::class.java).putExtra("KEY_SCREEN", humanKey))
        MediaHelper.restoreActivity(this)
    }

    /**
     * The same "browser_type" extra key carries a String for the browser activity and a Boolean
     * true for web cast, so each receiver reads a different type.
     */
    private fun openActivity(cls: Class<*>) {
        val intent = Intent(this, cls)
        if (cls == YoutubeBrowserActivity::class.java) {
            intent.putExtra("browser_type", "youtube")
        } else if (cls == WebCastActivity::class.java) {
            intent.putExtra("browser_type", true)
        }
        startActivity(intent)
        MediaHelper.restoreActivity(this)
    }

    private fun openVimeo() {
        val intent = Intent(this, YoutubeBrowserActivity::class.java)
        intent.putExtra("browser_type", "vimeo")
        startActivity(intent)
        MediaHelper.restoreActivity(this)
    }

    /**
     * Sets pendingPopup before dispatch so the sale dialog can follow when the user returns.
     * Connect (6) clears it again. A value outside 0–10 opens nothing but leaves pendingPopup
     * true.
     */
    private fun openSelectedFeature() {
        pendingPopup = true
        when (selectedFeature) {
            0 -> openActivity(PhotoOfflineActivity::class.java)
            1 -> openActivity(VideoOfflineActivity::class.java)
            2 -> openActivity(AudioActivity::class.java)
            3 -> openActivity(PhotoOnlineActivity::class.java)
            4 -> openActivity(YoutubeBrowserActivity::class.java)
            5 -> openActivity(ScreenMirroringActivity::class.java)
            6 -> {
                pendingPopup = false
                openActivity(ConnectActivity::class.java)
                AnalyticsEvents.trackConnectStart("screen_main")
            }
            7 -> openActivity(RemoteActivity::class.java)
            8, 10 -> openActivity(WebCastActivity::class.java)
            9 -> openVimeo()
        }
    }

    /**
     * With home ads enabled and allowed, the interstitial shows and the feature opens whether it
     * is dismissed or fails. Otherwise, the first web, mirror, remote or browser key opens the
     * premium screen instead, and the next such click opens the feature.
     */
    private fun showAdThenOpen(humanKey: String) {
        if (SharedPrefsUtil.getInstance().isShowAdsHome && homeAdsAllowed) {
            IkSdkController.showInterstitialAd(this, "home", object : AdCallback {
                override fun onAdsDismiss() {
                    openSelectedFeature()
                }
                override fun onAdsShowFail(error: IKAdError) {
                    openSelectedFeature()
                }
            })
        } else {
            // Web, mirror, remote and YouTube show the premium screen once before opening directly.
            if (!homeAdsShown) {
                if (humanKey == AppConstants.KEY_WEB_BROWSER || humanKey == AppConstants.KEY_MIRROR || humanKey == AppConstants.KEY_REMOTE || humanKey == AppConstants.KEY_YOUTUBE_TYPE) {
                    openFeature(humanKey)
                    homeAdsShown = true
                } else {
                    openSelectedFeature()
                }
            } else {
                openSelectedFeature()
            }
        }
    }

    /**
     * If the back interstitial cannot show, the exit dialog appears instead. On dismiss, the exit
     * is recorded and the countdown starts now only if a return from a pause has already been
     * seen; otherwise onResume starts it.
     */
    private fun showBackAd() {
        IkSdkController.showInterstitialAd(this, "back_ads", object : AdCallback {
            override fun onAdsDismiss() {
                exitPending = true
                if (returnedFromAd) showExitCountdown()
            }
            override fun onAdsShowFail(error: IKAdError) {
                showExitDialog()
            }
        })
    }

    private fun showExitDialog() {
        val exitDialog = ExitDialog(this)
        exitDialog.setListener(object : ExitDialog.Listener {
            override fun onExit() { showExitCountdown() }
            override fun onStay() { }
        })
        exitDialog.show()
    }

    /**
     * Shows the exit overlay and, 3000 ms later, finishes every activity in the task and ends the
     * process with status 0. Each call posts its own delayed exit.
     */
    private fun showExitCountdown() {
        binding?.exitOverlay?.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            finishAffinity()
            exitProcess(0)
        }, 3000)
    }

    /**
     * Builds today's trigger at the sale's hour and minute with seconds and milliseconds at zero,
     * moving it to tomorrow if that time has passed. Example: hour 20, minute 30, called at 21:00,
     * gives 20:30 tomorrow, repeating daily.
     */
    private fun scheduleSaleAlarm(context: Context, saleAll: ModelSaleAll?) {
        val calendar = Calendar.getInstance()
        if (saleAll != null) {
            calendar.set(Calendar.HOUR_OF_DAY, saleAll.hour)
            calendar.set(Calendar.MINUTE, saleAll.minute)
        }
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(context, PushNotificationSaleReceiver::class.java)
        // From API 31 a PendingIntent must declare mutability. Both alarms use request code 10000,
        // but their intents name different receivers, so the two PendingIntents are distinct.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // A daily repeating RTC_WAKEUP alarm. Since API 19 the system may deliver repeating alarms
        // inexactly.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /**
     * Schedules the first trigger at the stored hour today, with minute and second set to zero,
     * repeating daily. For example, hour 9 gives 09:00:00 today. If that time has already passed,
     * the first trigger is moved to the next day.
     */
    private fun scheduleInAppAlarm() {
        val hour = SharedPrefsUtil.getInstance().timePushNotificationInApp
        val time = Calendar.getInstance()
        time.timeInMillis = System.currentTimeMillis()
        time.set(Calendar.HOUR_OF_DAY, hour)
        time.set(Calendar.MINUTE, 0)
        time.set(Calendar.SECOND, 0)
        if (Calendar.getInstance().after(time)) {
            time.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(this, PushNotificationInAppReceiver::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, 10000, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(this, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /**
     * On API 33 and above, types 2, 3 and 4 map to the images, video and audio permissions, and
     * any other type falls back to video. Older versions check the single legacy storage read
     * permission.
     */
    private fun hasPermissionFor(type: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (type) {
                2 -> ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                3 -> ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
                4 -> ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED
                else -> ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
            }
        } else {
            ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermissionFor(type: Int) {
        AnalyticsEvents.trackScreenActive("popup_permission", false)
        // On API 33 and above, the request code equals the type, except that unknown types use 3.
        // Types 2 and 3 both request images and video together. Older versions request storage
        // under code 68, and all of these codes return to onRequestPermissionsResult.
        PermissionDialog.newInstance(type, object : PermissionDialog.DialogListener {
            override fun onConfirm() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when (type) {
                        2 -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), 2)
                        3 -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), 3)
                        4 -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_AUDIO"), 4)
                        else -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), 3)
                    }
                } else {
                    ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 68)
                }
            }

            override fun onCancel() {
                Toast.makeText(this@MainTestingActivity, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }).showDialog(supportFragmentManager)
    }

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires. The callback only logs whether notifications were granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        AnalyticsEvents.trackPermission("notification_13", isGranted)
    }

    // Roku needs the app's channel installed; returns true when the install screen was opened instead.
    @Suppress("UNCHECKED_CAST")
    private fun checkRokuChannel(): Boolean {
        // For any other TV type nothing happens here and false is returned. Otherwise the whole
        // list is scanned for this app's channel id. If the channel is found, it is launched and
        // false is returned so the caller continues opening the feature.
        if (TvTypeResolver.currentType() == TvTypeResolver.ROKU) {
            var isInstalled = false
            for (channel in CastSessionManager.getInstance().devices as List<RokuChannel>) {
                if (channel.id == RokuApp.MY_CHANNEL.channelId) {
                    isInstalled = true
                }
            }
            if (!isInstalled) {
                startActivity(Intent(this, InstallChannelRokuActivity::class.java))
                return true
            } else {
                RokuController.actions.launchApp(RokuApp.MY_CHANNEL.channelId, this)
            }
        }
        return false
    }
}
