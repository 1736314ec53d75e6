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

import app.common.util.ActivityHelper
import app.common.util.AdsLoadListener
import app.common.util.AdsShowListener
import app.common.util.AppConstants
import app.common.util.BaseActivity
import com.seltarix.cast68.screen.BillingListener
import app.common.util.BillingManager
import app.common.util.CastManager
import app.common.util.DeviceFilter
import app.common.util.DeviceType
import app.common.util.DisconnectDialog
import app.common.util.ExitDialog
import app.common.util.FeatureDialog
import app.common.util.PermissionDialog
import app.common.util.PremiumManager
import app.common.util.PromoDialog
import app.common.util.RokuChannel
import app.common.util.RokuChannelType
import app.common.util.RokuRemote
import app.common.util.ShortcutHelper
import app.common.util.Tracker
import app.common.util.TransitionUtils
import app.common.util.UpdateDialog
import app.common.util.UpdateManager
import app.common.util.gone
import app.common.util.loadAd
import app.common.util.setOnSafeClickListener
import app.common.util.visible

import com.meltato.android.sdk.SdkManagerHolder
import com.meltato.android.sdk.model.dto.ScreenAds
import com.bumptech.glide.Glide
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.discovery.DiscoveryManager
import com.seltarix.cast68.databinding.ActivityMainTestingBinding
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

/**
 * Home screen that routes each feature button through a media permission check, a Roku channel
 * check and an interstitial ad before opening the feature screen chosen by selectedFeature.
 */
class MainTestingActivity : BaseActivity(), View.OnClickListener {

    private var binding: ActivityMainTestingBinding? = null
    private var updateDialog: UpdateDialog? = null
    private var updateHelper: UpdateManager? = null
    /**
     * Index read by openSelectedFeature: 0 photo offline, 1 video offline, 2 audio, 3 photo
     * online, 4 YouTube, 5 mirror, 6 connect, 7 remote, 8 and 10 web cast, 9 Vimeo. Click handlers
     * must set it before any ad or permission step, because those steps open whatever it holds
     * when they finish.
     */
    private var selectedFeature: Int = 0
    private var homeAdsAllowed = true
    /**
     * Set after the premium screen is shown once from showAdThenOpen, so later clicks in this
     * activity instance open the feature directly.
     */
    private var homeAdsShown = false
    private var wasPaused = false
    private var exitPending = false
    /**
     * Set on the first resume after any pause and never cleared here; showBackAd's dismiss
     * callback reads it to decide whether to start the exit countdown itself or leave it to
     * onResume.
     */
    private var returnedFromAd = false
    private var pendingPopup = false
    private var popupShowable = true
    private var createdOnce = false
    private var bannerFailed = false

    /**
     * Process-wide flag kept outside the instance, so it survives this activity being recreated.
     */
    companion object {
        private var sActive = false
        fun isActive() = sActive
        fun setActive(active: Boolean) {
            sActive = active
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTestingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Paired with unregister in onDestroy; a registration without it would keep this activity
        // reachable from the default bus.
        EventBus.getDefault().register(this)
        ActivityHelper.init(this)
        setupViews()
        setupClickListeners()
        initAds()
        setupShortcuts()
        requestNotificationPermission()
        checkUpdate()
        BillingManager.getInstance().queryPurchases(object : BillingListener {
            override fun onBillingSuccess() {
                PremiumManager.onPurchaseSucceeded()
            }
            override fun onBillingFail() {
                PremiumManager.onPurchaseFailed()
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
        // Only messages containing "key_connect" refresh the connection views; every message still
        // refreshes the floating view and re-applies the premium hiding below.
        if (msg.contains("key_connect")) {
            if (binding?.connectedView == null || binding?.disconnectedView == null) {
                // skip
            } else {
                if (CastManager.getInstance().isConnected()) {
                    binding?.connectedView?.visibility = View.VISIBLE
                    binding?.disconnectedView?.visibility = View.GONE
                    if (CastManager.getInstance().isWebCastConnected) {
                        binding?.connectStatusText?.text = "WebCast"
                    } else {
                        binding?.connectStatusText?.text = CastManager.getInstance().deviceName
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
        binding?.floatingView?.refresh()
        // Premium or subscribed users lose the premium shortcut and all ad views as soon as any
        // event arrives, without waiting for a resume.
        if (PremiumManager.isPremium() || PremiumManager.isSubscribed()) {
            ShortcutHelper.removePremiumShortcut(this)
            binding?.lottieView?.gone()
            binding?.bannerAd?.gone()
            binding?.nativeAd?.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        binding?.floatingView?.refresh()
        // createdOnce is false only on the first resume after onCreate, so the flag tells the
        // tracker whether this resume is the first one.
        Tracker.trackFlag(this, "on_create_main", createdOnce)
        if (PremiumManager.isPremium() || PremiumManager.isSubscribed()) {
            binding?.lottieView?.visibility = View.GONE
            binding?.bannerAd?.gone()
            binding?.nativeAd?.gone()
        } else if (binding?.nativeAd?.visibility == View.GONE && binding?.bannerAd?.visibility == View.GONE) {
            initAds()
        }
        createdOnce = true
        showXmasDialog()
        updateHelper?.let { helper ->
            helper.showUpdateSnackbar(findViewById<View>(com.bytedance.R.id.scrollView)) {
                if (updateDialog != null) updateDialog?.dismissAllowingStateLoss()
            }
        }
        if (binding?.connectedView != null && binding?.disconnectedView != null) {
            if (CastManager.getInstance().isConnected()) {
                binding?.connectedView?.visibility = View.VISIBLE
                binding?.disconnectedView?.visibility = View.GONE
                if (CastManager.getInstance().isWebCastConnected) {
                    binding?.connectStatusText?.text = "WebCast"
                } else {
                    binding?.connectStatusText?.text = CastManager.getInstance().deviceName
                }
                binding?.connectText?.text = getString(R.string.hh)
            } else {
                binding?.connectedView?.visibility = View.GONE
                binding?.disconnectedView?.visibility = View.VISIBLE
                binding?.connectStatusText?.text = getString(R.string.we)
                binding?.connectText?.text = getString(R.string.a7_)
            }
        }
        // At most one reload per resume; the native view is checked only when the banner does not
        // need a reload.
        if (binding?.bannerAd?.needsReload() == true) {
            binding?.bannerAd?.reloadAd(null)
        } else if (binding?.nativeAd?.needsReload() == true) {
            binding?.nativeAd?.reloadAd(null)
        }
        // Resuming after a pause, such as returning from a full-screen ad, counts as a return. If
        // the back ad was dismissed before this resume, exitPending is already set and the exit
        // countdown starts here.
        if (wasPaused) {
            wasPaused = false
            returnedFromAd = true
            if (exitPending) showExitCountdown()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2, 3 and 4 are the request codes used by requestPermissionFor for media on API 33 and
        // later; 68 is the single storage request on older versions. Only the first result is
        // checked, and an empty result (a cancelled request) counts as denied.
        if (requestCode == 2 || requestCode == 3 || requestCode == 4 || requestCode == 68) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                // "home" is not one of the keys that divert to the premium screen, so after the ad
                // step this opens the feature held in selectedFeature.
                showAdThenOpen("home")
                pendingPopup = false
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                pendingPopup = false
            }
        }
    }

    /**
     * Premium users exit without an ad. Any exception on the ad or dialog path still exits through
     * the countdown.
     */
    override fun onBackPressed() {
        try {
            if (PremiumManager.isPremium() || PremiumManager.isSubscribed()) {
                showExitCountdown()
            } else if (SharedPrefsUtil.getInstance().isShowBackAds()) {
                showBackAd()
            } else {
                showExitDialog()
            }
        } catch (e: Exception) {
            showExitCountdown()
        }
    }

    private fun setupViews() {
        loadBackgroundImage()
        if (SharedPrefsUtil.getInstance().isGuideMode(this)) {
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
        if (PremiumManager.isPremium() || PremiumManager.isSubscribed()) {
            binding?.lottieView?.visibility = View.GONE
        } else if (SharedPrefsUtil.getInstance().getIscVn()) {
            binding?.lottieView?.visibility = View.GONE
        }
        if (SharedPrefsUtil.getInstance().getEnableNewFeatureSurvey() && !SharedPrefsUtil.getInstance().isGuideMode(this)) {
            binding?.layoutSurvey?.visible()
        } else {
            binding?.layoutSurvey?.gone()
        }
        val saleAll = SharedPrefsUtil.getInstance().getSaleAll()
        // The daily sale alarm is scheduled only when a stored sale exists and its status is on.
        if (saleAll != null && saleAll.isStatus) {
            scheduleSaleAlarm(this, saleAll)
        }
        scheduleInAppAlarm()
        homeAdsAllowed = SharedPrefsUtil.getInstance().isHomeAdsEnabled()
        SharedPrefsUtil.getInstance().putBoolean("KEY_INTRO_FIRST_TIME", true)
    }

    private fun reportDevices() {
        // Counts the discovered devices once at creation, after DeviceFilter is applied.
        val devices = ArrayList<Any>()
        devices.addAll(DiscoveryManager.getInstance().compatibleDevices.values)
        Tracker.trackDeviceCount(this, DeviceFilter.filter(devices).size)
    }

    private fun setupClickListeners() {
        binding?.btnPhotoOffline?.setOnSafeClickListener {
            selectedFeature = 0
            Tracker.trackFunction(this, "function_photo_off")
            Tracker.trackCast(this, "cast_photos", null)
            // 2, 3 and 4 are shared by hasPermissionFor, requestPermissionFor and
            // onRequestPermissionsResult, and must stay in step across all three.
            if (!hasPermissionFor(2)) {
                requestPermissionFor(2)
            } else {
                showAdThenOpen(AppConstants.KEY_PHOTO_OFF)
            }
        }
        binding?.btnVideoOffline?.setOnSafeClickListener {
            selectedFeature = 1
            Tracker.trackCast(this, "cast_videos", null)
            Tracker.trackFunction(this, "function_video_off")
            if (!hasPermissionFor(3)) {
                requestPermissionFor(3)
            } else {
                showAdThenOpen(AppConstants.KEY_VIDEO_OFF)
            }
        }
        binding?.btnAudio?.setOnSafeClickListener {
            Tracker.trackFunction(this, "function_music")
            Tracker.trackCast(this, "cast_audios", null)
            selectedFeature = 2
            if (!hasPermissionFor(4)) {
                requestPermissionFor(4)
            } else {
                showAdThenOpen(AppConstants.KEY_AUDIO)
            }
        }
        binding?.btnPhotoOnline?.setOnSafeClickListener {
            selectedFeature = 3
            Tracker.trackCast(this, "cast_image_online", null)
            Tracker.trackFunction(this, "function_photo_online")
            // The Roku check runs before any ad. When it opens the channel install screen, the
            // click ends there.
            if (checkRokuChannel()) return@setOnSafeClickListener
            // Premium users skip the ad step, and this button opens the screen directly, not
            // through selectedFeature.
            if (PremiumManager.isPremium()) openActivity(PhotoOnlineActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_PHOTO_ONL)
        }
        binding?.btnYoutube?.setOnSafeClickListener {
            selectedFeature = 4
            Tracker.trackCast(this, "cast_web", "Youtube")
            Tracker.trackFunction(this, "function_youtube")
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumManager.isPremium()) openSelectedFeature()
            else showAdThenOpen(AppConstants.KEY_YOUTUBE_TYPE)
        }
        binding?.btnYoutubeShortcut?.setOnSafeClickListener {
            selectedFeature = 4
            Tracker.trackCast(this, "cast_web", "Youtube")
            Tracker.trackFunction(this, "function_youtube")
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumManager.isPremium()) openSelectedFeature()
            else showAdThenOpen(AppConstants.KEY_YOUTUBE_TYPE)
        }
        binding?.btnDocument?.setOnSafeClickListener {
            FeatureDialog.newInstance("document").showDialog(supportFragmentManager)
        }
        binding?.btnIptv?.setOnSafeClickListener {
            FeatureDialog.newInstance("iptv").showDialog(supportFragmentManager)
        }
        binding?.btnMirror?.setOnSafeClickListener {
            Tracker.trackFunction(this, "function_mirror")
            selectedFeature = 5
            // For non-premium users with the getIscVn flag set, mirroring goes to the premium
            // screen and no ad is shown.
            if (PremiumManager.isPremium()) openSelectedFeature()
            else if (SharedPrefsUtil.getPrefs().getIscVn()) showPremiumScreen(AppConstants.KEY_MIRROR)
            else showAdThenOpen(AppConstants.KEY_MIRROR)
        }
        binding?.lottieView?.setOnSafeClickListener {
            if (PremiumManager.isPremium() || PremiumManager.isSubscribed()) {
                Toast.makeText(this, getString(R.string.a97), Toast.LENGTH_SHORT).show()
            } else openFeature("click_button")
        }
        binding?.connectText?.setOnSafeClickListener {
            Tracker.trackFunction(this, "function_connect")
            if (CastManager.getInstance().isConnected()) {
                DisconnectDialog(this).show()
            } else {
                selectedFeature = 6
                // Both branches open the connect screen directly, so connecting never goes through
                // an ad.
                if (PremiumManager.isPremium()) openSelectedFeature()
                else openSelectedFeature()
            }
        }
        binding?.btnWebBrowser?.setOnSafeClickListener {
            // Both web buttons share index 8 and the same ad key, so they behave the same.
            selectedFeature = 8
            Tracker.trackFunction(this, "function_web_browser")
            Tracker.trackCast(this, "cast_web", null)
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumManager.isPremium()) openActivity(WebCastActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_WEB_BROWSER)
        }
        binding?.btnWebCast?.setOnSafeClickListener {
            selectedFeature = 8
            Tracker.trackFunction(this, "function_web_browser")
            Tracker.trackCast(this, "cast_web", null)
            if (checkRokuChannel()) return@setOnSafeClickListener
            if (PremiumManager.isPremium()) openActivity(WebCastActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_WEB_BROWSER)
        }
        binding?.btnSetting?.setOnSafeClickListener {
            openActivity(SettingActivity::class.java)
        }
        binding?.btnConnect?.setOnSafeClickListener {
            Tracker.trackFunction(this, "function_connect")
            if (CastManager.getInstance().isConnected()) {
                DisconnectDialog(this).show()
            } else {
                selectedFeature = 6
                if (PremiumManager.isPremium()) openSelectedFeature()
                else openSelectedFeature()
            }
        }
        binding?.btnRemote?.setOnSafeClickListener {
            selectedFeature = 7
            Tracker.trackFunction(this, "function_remote")
            if (PremiumManager.isPremium()) openActivity(RemoteActivity::class.java)
            else showAdThenOpen(AppConstants.KEY_REMOTE)
        }
        binding?.layoutHowToConnect?.setOnSafeClickListener {
            Tracker.trackClick(this, "click_hty_connect")
            val intent = Intent(this, HowToYouActivity::class.java)
            intent.putExtra("TYPE_HTY", 1)
            startActivity(intent)
            TransitionUtils.animateEnter(this)
        }
        binding?.layoutHowToMirror?.setOnSafeClickListener {
            Tracker.trackClick(this, "click_hty_sm")
            val intent = Intent(this, HowToYouActivity::class.java)
            intent.putExtra("TYPE_HTY", 3)
            startActivity(intent)
            TransitionUtils.animateEnter(this)
        }
    }

    private fun loadBackgroundImage() {
        if (SharedPrefsUtil.getInstance().getEnableConfigXmas() && !PremiumManager.isPremium()) {
            // The floating view appears 2000 ms after creation. Glide loads the background right
            // away.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.floatingView?.visible()
                binding?.floatingView?.setup(this)
            }, 2000)
            binding?.imgBackground?.let {
                Glide.with(this).load(R.drawable.aa3).into(it)
            }
        }
    }

    private fun initAds() {
        val sdk = SdkManagerHolder.Companion
        sdk.getInstance().preloadFullScreenAds(this, ScreenAds.START.value, ScreenAds.START.value)
        sdk.getInstance().loadRewardedAds(this, "in_app")
        sdk.getInstance().setAdsEnabled(true)
        sdk.getInstance().preloadExitAd(this, "exit_app", "exit_app", object : AdsLoadListener() {})
        loadAdsByConfig()
    }

    private fun loadAdsByConfig() {
        if (PremiumManager.isPremium()) {
            binding?.bannerAd?.gone()
            binding?.nativeAd?.gone()
            return
        }

        // Any one of the three conditions is enough to load an ad. With the counter rule, a stored
        // open count of 3 against a threshold of 3 qualifies.
        if (SharedPrefsUtil.getInstance().isMainAdsEnabled() || CastManager.getInstance().adsReady ||
            SharedPrefsUtil.getInstance().getOpenCount() >= SharedPrefsUtil.getInstance().getOpenCountForAds()
        ) {
            if (SharedPrefsUtil.getInstance().isBannerMain()) {
                loadBannerAd()
            } else {
                loadNativeAd()
            }
        }
    }

    private fun loadBannerAd() {
        binding?.bannerAd?.visible()
        binding?.nativeAd?.gone()
        binding?.bannerAd?.let { ad ->
            ad.loadAd(this, "banner_main", "banner_main", adListener = object : AdsLoadListener() {
                override fun onAdsLoadFail() {
                    super.onAdsLoadFail()
                    binding?.bannerAd?.gone()
                    // The single bannerFailed flag allows only one fallback in total. If the
                    // banner fails, native is tried; if native then fails, the flag is already set
                    // and both stay hidden, so the two loads never alternate without end.
                    if (!bannerFailed) {
                        bannerFailed = true
                        loadNativeAd()
                    }
                }
            })
        }
    }

    private fun loadNativeAd() {
        binding?.bannerAd?.gone()
        binding?.nativeAd?.visible()
        binding?.nativeAd?.let { ad ->
            ad.loadAd(this, "native_main", "native_main", adListener = object : AdsLoadListener() {
                override fun onAdsLoadFail() {
                    super.onAdsLoadFail()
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
        // Nothing is added or removed where the launcher does not support pinned shortcuts.
        if (!androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(this)) return
        if (!PremiumManager.isPremium()) {
            ShortcutHelper.addPremiumShortcut(this)
        } else {
            ShortcutHelper.removePremiumShortcut(this)
        }
        ShortcutHelper.addConnectShortcut(this)
        ShortcutHelper.addMirrorShortcut(this)
        ShortcutHelper.addRemoteShortcut(this)
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // Stops asking once this preference is set.
                if (SharedPrefsUtil.getInstance().getBoolean("KEY_DENY_ASK_NOTIFICATION")) return
                PermissionDialog.newInstance(5, object : PermissionDialog.Listener {
                    override fun onAccept() {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                    override fun onCancel() { }
                }).showDialog(supportFragmentManager)
            }
        }
    }

    private fun checkUpdate() {
        val dto = SharedPrefsUtil.getInstance().getUpdateAppDto()
        // Comparing with true also treats a null isShow as "do not show".
        if (dto != null && dto.isShow == true) {
            updateHelper = UpdateManager(this)
            updateHelper?.checkForUpdate { available ->
                if (available) {
                    updateDialog = UpdateDialog.newInstance(dto, object : UpdateDialog.Listener {
                        override fun onUpdate() {
                            updateHelper?.startUpdate(dto.isApi)
                        }
                        override fun onCancel() { }
                    })
                    updateDialog?.showDialog(supportFragmentManager)
                    Tracker.trackUpdateDialog(this, "show")
                }
            }
        }
    }

    private fun showXmasDialog() {
        val xmasEnabled = SharedPrefsUtil.getInstance().getEnableConfigXmas()
        // pendingPopup is set by openSelectedFeature for every feature except connect, so the
        // promo appears on the resume after returning from a feature and is cleared after showing
        // once.
        if (xmasEnabled && pendingPopup && !PremiumManager.isPremium() && popupShowable) {
            val dialog = PromoDialog(this, "main_b6")
            dialog.setListener(object : PromoDialog.Listener {
                override fun onConfirm() { }
                override fun onDismiss() { }
            })
            dialog.show()
            popupShowable = false
            pendingPopup = false
        }
        popupShowable = true
    }

    private fun openFeature(humanKey: String) {
        showPremiumScreen(humanKey)
    }

    private fun openActivity(cls: Class<*>) {
        val intent = Intent(this, cls)
        // Both screens read "browser_type", but YouTube gets a String and web cast gets a Boolean;
        // the receiving screen must read the matching type.
        if (cls == YoutubeBrowserActivity::class.java) {
            intent.putExtra("browser_type", "youtube")
        } else if (cls == WebCastActivity::class.java) {
            intent.putExtra("browser_type", true)
        }
        startActivity(intent)
        TransitionUtils.animateEnter(this)
    }

    private fun openVimeo() {
        val intent = Intent(this, YoutubeBrowserActivity::class.java)
        intent.putExtra("browser_type", "vimeo")
        startActivity(intent)
        TransitionUtils.animateEnter(this)
    }

    private fun openSelectedFeature() {
        // Arms the promo shown in showXmasDialog on the next resume.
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
                Tracker.trackScreen(this, "screen_main")
            }
            7 -> openActivity(RemoteActivity::class.java)
            // Indexes outside 0 to 10 open nothing.
            8, 10 -> openActivity(WebCastActivity::class.java)
            9 -> openVimeo()
        }
    }

    private fun showAdThenOpen(humanKey: String) {
        // Dismissing the ad and failing to show it both open the feature, so the user reaches it
        // either way.
        if (SharedPrefsUtil.getInstance().getIsShowAdsHome() && homeAdsAllowed) {
            SdkManagerHolder.getInstance().showInterstitialAd(this, "home", "home", 100L, true, object : AdsShowListener() {
                override fun onAdsDismiss() {
                    openSelectedFeature()
                }
                override fun onAdsShowed(i2: Int) {
                    super.onAdsShowed(i2)
                    Tracker.trackAdShown(this@MainTestingActivity)
                }
                override fun onAdsShowFail(i2: Int) {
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

    private fun showBackAd() {
        // On dismiss, exitPending is set. If a resume has already happened since the last pause,
        // the countdown starts here; otherwise onResume starts it. If the ad cannot show, the user
        // is asked through the exit dialog instead.
        SdkManagerHolder.getInstance().showInterstitialAd(this, "back_ads", "back_ads", 100L, true, object : AdsShowListener() {
            override fun onAdsDismiss() {
                exitPending = true
                if (returnedFromAd) showExitCountdown()
            }
            override fun onAdsShowFail(i2: Int) {
                showExitDialog()
            }
            override fun onAdsShowed(i2: Int) {
                super.onAdsShowed(i2)
                Tracker.trackAdShown(this@MainTestingActivity)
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

    private fun showExitCountdown() {
        // The overlay covers the screen for 3000 ms. Then every activity in the task is finished
        // and the process ends with status 0.
        binding?.exitOverlay?.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            finishAffinity()
            exitProcess(0)
        }, 3000)
    }

    /**
     * Sets the first trigger to today at the sale's hour and minute, with seconds and milliseconds
     * zeroed, and moves it to the next day if that time has already passed. For example, at 21:00
     * a sale time of 20:30 gives tomorrow at 20:30, then repeats every 24 hours.
     */
    private fun scheduleSaleAlarm(context: Context, saleAll: ModelSaleAll?) {
        val calendar = Calendar.getInstance()
        if (saleAll != null) {
            calendar.set(Calendar.HOUR_OF_DAY, saleAll.getHour())
            calendar.set(Calendar.MINUTE, saleAll.getMinute())
        }
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val intent = Intent(context, PushNotificationSaleReceiver::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The sale and in-app alarms both use request code 10000 but target different receiver
            // classes. PendingIntent matching compares the component, so neither alarm replaces
            // the other.
            PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /**
     * Schedules the first trigger at the stored hour today, with minute and second set to zero,
     * repeating daily. For example, hour 9 gives 09:00:00 today. The time is not moved to the next
     * day, and AlarmManager fires a start time already in the past right away.
     */
    private fun scheduleInAppAlarm() {
        val hour = SharedPrefsUtil.getInstance().getNotificationHour()
        val time = Calendar.getInstance()
        time.timeInMillis = System.currentTimeMillis()
        time.set(Calendar.HOUR_OF_DAY, hour)
        time.set(Calendar.MINUTE, 0)
        time.set(Calendar.SECOND, 0)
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
     * On API 33 and later, each media type has its own permission: 2 images, 3 video, 4 audio, and
     * any other type video. Earlier versions check only the single external storage read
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
        Tracker.trackFlag(this, "popup_permission", false)
        PermissionDialog.newInstance(type, object : PermissionDialog.Listener {
            override fun onAccept() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when (type) {
                        // Types 2 and 3 both request images and video together, while
                        // hasPermissionFor checks only one of them. Any other type falls back to
                        // request code 3.
                        2 -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), 2)
                        3 -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), 3)
                        4 -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_AUDIO"), 4)
                        else -> ActivityCompat.requestPermissions(this@MainTestingActivity, arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"), 3)
                    }
                } else {
                    // Request code 68 marks the storage request in onRequestPermissionsResult.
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
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        Tracker.trackPermissionResult(this, "notification_13", isGranted)
    }

    // Roku needs the app's channel installed; returns true when the install screen was opened instead.
    @Suppress("UNCHECKED_CAST")
    private fun checkRokuChannel(): Boolean {
        // On Roku, the channel counts as installed if any entry in the channel list has the
        // MY_CHANNEL id. When it is installed, the channel is launched and false is returned, so
        // the caller goes on with its ad and open step.
        if (DeviceType.current() == DeviceType.ROKU) {
            var isInstalled = false
            for (channel in CastManager.getInstance().getChannels() as List<RokuChannel>) {
                if (channel.getId() == RokuChannelType.MY_CHANNEL.getId()) {
                    isInstalled = true
                }
            }
            if (!isInstalled) {
                startActivity(Intent(this, InstallChannelRokuActivity::class.java))
                return true
            } else {
                RokuRemote.launchChannel(RokuChannelType.MY_CHANNEL.getId(), this)
            }
        }
        return false
    }
}
