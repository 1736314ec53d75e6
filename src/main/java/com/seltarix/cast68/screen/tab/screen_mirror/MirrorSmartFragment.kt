/*
 * Shows the screen-mirroring tab and sends the user to the system's wireless-display or cast
 * settings once the premium and ad gates allow it. When the view is created, it picks which layout
 * to show based on whether the connected device is a smart TV, starts route discovery and loads an
 * ad, and the button's click runs through the gate in handleSmartClick. A smart-TV device also
 * gets a looping demo video that plays on resume and pauses on pause. The view binding, media
 * router callback and display listener are all set up after the view exists and released in
 * onDestroyView.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import app.media.AdCallback
import app.media.AdEventListener
import app.media.AdShowHelper
import app.media.AnalyticsEvents
import app.media.CastSessionManager
import app.media.core.CastSettingsTracker
import app.media.OnCompleteCallback
import app.media.PremiumChecker
import app.media.PremiumGateFragment2
import app.media.ShortcutHelper
import app.media.TvTypeResolver
import app.media.hide
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.seltarix.cast68.databinding.FragmentMirrorSmartBinding
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

class MirrorSmartFragment : PremiumGateFragment2() {

    companion object Factory {
        /**
         * Returns a fragment with an empty arguments bundle, so callers always pass arguments to
         * setArguments even though nothing is read from them.
         */
        fun newInstance() = MirrorSmartFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private var mediaRouter: MediaRouter? = null
    private var binding: FragmentMirrorSmartBinding?= null
    private var displayListener: DisplayManager.DisplayListener? = null
    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created; both premium screens launched from the click
     * handler report back through onPremiumResult.
     */
    private var premiumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPremiumResult(result)
    }

    private val routeCallback = object : MediaRouter.Callback() {

        // Builds a text list of the router's current routes each time a route is added, one route
        // per line after a count header.
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteAdded(router, route)
            val routes = router.getRoutes()
            var routesLog: String =
                routes.size.toString() + " Routes Detected" + "\n"
            for (i in routes.indices) {
                routesLog += routes[i]
                routesLog += "\n"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMirrorSmartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Removes the router callback and the display listener before nulling the binding, so no
     * callback can fire into a view that is gone; the binding is nulled so the destroyed view is
     * not kept in memory.
     */
    override fun onDestroyView() {
        mediaRouter?.removeCallback(routeCallback)
        displayListener?.let { listener ->
            (context?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.unregisterDisplayListener(listener)
        }
        displayListener = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if(TvTypeResolver.isSmartTv(CastSessionManager.instance.getConnectedDevice())) {
            binding?.videoView?.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts the demo video on every resume, because onPause paused it for smart-TV devices.
        if(TvTypeResolver.isSmartTv(CastSessionManager.instance.getConnectedDevice())) {
            loadVideo()
        }

        // Only one ad view is passed to K: the bottom one when its C() check is true, and
        // otherwise the inline one.
        binding?.let { currentBinding ->
            val bottomAd = currentBinding.bottomAdView
            if (bottomAd != null && bottomAd.C()) {
                bottomAd.K(null)
            } else {
                val inlineAd = currentBinding.adView
                if (inlineAd != null && inlineAd.C()) {
                    inlineAd.K(null)
                }
            }
        }
        // Loads ads again only for users who are neither premium nor on a trial, and only when
        // both ad views are GONE.
        if (!PremiumChecker.isPremium() && !PremiumChecker.isTrialActive() && (binding?.bottomAdView?.visibility == View.GONE && binding?.adView?.visibility == View.GONE)) {
            loadAdView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadAdView()
        bindListeners()
    }

    override fun bindListeners() {
        // Read once when the listeners are bound; it is null when there is no activity and false
        // when the intent lacks the extra.
        val isFromTooltipAction = activity?.intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false)
        binding?.button?.setOnClickListener { handleSmartClick(isFromTooltipAction, it) }
    }

    /**
     * The checks run in a fixed order and the first match wins, so premium beats the shortcut
     * flag, and the special-user flag beats the ad-timing checks.
     */
    private fun handleSmartClick(
        isFromTooltipAction: Boolean?, it: View
    ) {
        if(PremiumChecker.isPremium()) {
            openCastSettings()
        } else if (isFromTooltipAction == true) {

            if (PremiumChecker.isPremiumExpired()) {
                val intent = Intent(activity, PremiumExpiredActivity::class.java)
                premiumLauncher.launch(intent)
            } else {
                val intent = Intent(activity, PremiumGiftActivity::class.java)
                premiumLauncher.launch(intent)
            }

        } else if(SharedPrefsUtil.getInstance().isSpecialUser) {
            showRewardedAd("sm_smart", object : OnCompleteCallback() {
                override fun onComplete() {
                    openCastSettings()
                }
            })
        } else if (CastSessionManager.canShowAdNow()) {
            openPremiumScreen("sm_smart")
        } else if (CastSessionManager.hasReachedLimit()){
            showRewardedAd("sm_smart", object : OnCompleteCallback() {
                override fun onComplete() {
                    openCastSettings()
                }
            })
        } else {
            openPromoScreen("sm_smart")
        }
    }

    /**
     * Smart-TV devices get the footer layout and the video; all other devices get the content
     * layout with the looping animation.
     */
    override fun initViews() {
        if(TvTypeResolver.isSmartTv(CastSessionManager.instance.getConnectedDevice())) {
            binding?.contentLayout?.hide()
            binding?.footerLayout?.show()
        } else {
            binding?.contentLayout?.show()
            binding?.footerLayout?.hide()

            binding?.animationView?.playAnimation()
        }
        startRouteDiscovery()
    }

    private fun startRouteDiscovery() {
        val displayManager = context?.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val listener = object : DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {

            }

            override fun onDisplayChanged(displayId: Int) {

            }

            override fun onDisplayRemoved(displayId: Int) {

            }

        }
        // Unregisters any listener from an earlier call before storing the new one, so calling
        // initViews again does not leave duplicate listeners registered.
        displayListener?.let { displayManager.unregisterDisplayListener(it) }
        displayListener = listener
        // Listener callbacks are delivered on the main thread through the main-looper handler.
        displayManager.registerDisplayListener(listener, Handler(Looper.getMainLooper()))


        context?.let {
            mediaRouter = MediaRouter.getInstance(it)
        }

        // Matches routes that support either live video or remote playback.
        val mediaRouteSelector: MediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()

        // CALLBACK_FLAG_REQUEST_DISCOVERY makes the router actively scan for the routes in
        // routeCallback; the callback is removed in onDestroyView.
        mediaRouter!!.addCallback(
            mediaRouteSelector,
            routeCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
        )
    }

    /**
     * Hides the animation only when the device is not a smart TV; on a smart TV the animation
     * belongs to the hidden content layout, so nothing changes.
     */
    fun showLottieIfFree() {
        if (!TvTypeResolver.isSmartTv(CastSessionManager.instance.getConnectedDevice())) {
            binding?.animationView?.hide()
        }
    }

    /**
     * Same check as the method above, but shows the animation.
     */
    fun hideLottieIfFree() {
        if (!TvTypeResolver.isSmartTv(CastSessionManager.instance.getConnectedDevice())) {
            binding?.animationView?.show()
        }
    }

    private fun loadVideo() {
        binding?.videoView?.setVideoPath("https://cdn.example/public/screen_mirror_3mb.mp4")

        // The progress bar stays visible until the first video frame is rendered, not just until
        // the player is prepared.
        binding?.videoView?.setOnPreparedListener { mp: MediaPlayer ->
            mp.setOnInfoListener { mp, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding?.progressBar?.hide()
                    return@setOnInfoListener true
                }
                false
            }
        }

        // Starting again when playback ends makes the video loop for as long as the view exists.
        binding?.videoView?.setOnCompletionListener { mp ->
            binding?.videoView?.start()
        }

        binding?.videoView?.start()
    }

    /**
     * Premium users get both ad views hidden; other users get the bottom layout ad first, and the
     * inline view is kept hidden unless that ad fails.
     */
    fun loadAdView() {
        if(PremiumChecker.isPremium()) {
            binding?.adView?.hide()
            binding?.bottomAdView?.hide()
            return
        }

        activity?.let {
            binding?.bottomAdView?.show()
            binding?.adView?.hide()
            binding?.bottomAdView?.let { bottomAdView ->
                AdShowHelper.showLayoutAd(
                    bottomAdView,
                    R.layout.k9,
                    R.layout.kb,
                    it,
                    "mirror_smart",
                    object : AdEventListener {
                        // The inline banner is the fallback, so a failed layout ad still leaves a
                        // banner placement.
                        override fun onAdShowFail(error: IKAdError) {
                            loadBannerAd()
                        }

                        override fun onAdClick() {}
                        override fun onAdShowed() {}
                    })
            }
        }
    }

    private fun loadBannerAd() {
        binding?.adView?.show()

        activity?.let {
            binding?.adView?.let { adView ->
                AdShowHelper.showTemplateAd(
                    adView,
                    IKNativeTemplate.BANNER_LAYOUT,
                    it,
                    "banner_mirror_smart",null
                )
            }
        }
    }

    private fun onPremiumResult(result: ActivityResult?) {
        // 6 is the result code the premium screens return to this launcher
        if (result?.resultCode == 6) {
            // On a matching result, a rewarded ad is shown; finishing it opens the settings, and
            // dismissing it requests another ad through loadInterstitialAd.
            showRewardedAd("smart_mirror_no_pay", object : OnCompleteCallback() {
                override fun onComplete() {
                    openCastSettings()
                }

                override fun onDismiss() {
                    super.onDismiss()
                    loadInterstitialAd()
                }
            })
        }
    }

    /**
     * Opens the settings whether the requested ad fails to show or is dismissed, so the user
     * reaches the settings either way.
     */
    private fun loadInterstitialAd() {
        requestRewardedAd("mirror_smart", object : AdCallback {
            override fun onAdsShowFail(error: IKAdError) {
                openCastSettings()
            }

            override fun onAdsDismiss() {
                openCastSettings()
            }
        })
    }

    private fun openCastSettings() {
        // Tries the Wi-Fi display settings first; this is skipped when the fragment is not
        // attached, and in that case the fallback does not run either.
        runCatching {
            if (isAdded) {
                val intent = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
                startActivity(intent)
            }
        }.onFailure {
            // Runs only if the first launch threw an error; it records the analytics event before
            // trying the standard cast settings screen, and shows a toast if that launch also
            // fails.
            runCatching {
                AnalyticsEvents.trackScreenMirror("action", "start", "smart_tv")
                val intent = Intent(Settings.ACTION_CAST_SETTINGS)
                startActivity(intent)
                CastSettingsTracker.trackOpened()
            }.onFailure { e ->
                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show()
            }
        }
    }
}
