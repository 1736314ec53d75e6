/*
 * A fragment with one button that starts or stops screen mirroring to the connected TV, plus a
 * native ad slot that falls back to a banner slot. A click runs a decision chain: connect first,
 * then premium, shortcut launch, special user and ad-limit checks. Each path ends in
 * startStreaming, a premium or promo screen, or a rewarded ad whose callback later calls
 * startStreaming. startStreaming first makes sure the Roku channel is present, then asks the
 * mirror service to start. Service state messages swap the button between start and stop. All view
 * access goes through a binding that exists only between onCreateView and onDestroyView.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.media.AdEventListener
import app.media.AdCallback
import app.media.AdShowHelper
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import app.media.CastSessionManager
import app.shared.base.MirrorUsageTracker
import app.media.OnCompleteCallback
import app.media.PremiumChecker
import app.media.PremiumGateFragment2
import app.media.RokuApp
import app.media.RokuChannel
import app.media.RokuController
import app.media.ShortcutHelper
import app.media.TvTypeResolver
import app.media.hide
import app.media.show
import app.shared.base.throttleClick
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.seltarix.cast68.databinding.FragmentMirrorDirectBinding
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity
import com.seltarix.cast68.screen.tab.remote.channel_roku.InstallChannelRokuActivity
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper.IntentAction
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

class MirrorDirectFragment : PremiumGateFragment2() {
    /**
     * Non-null only while the view exists; every use goes through safe calls, so calls outside
     * that window change nothing.
     */
    private var binding: FragmentMirrorDirectBinding? = null
    /**
     * True when the host activity was opened with the shortcut extra; it sends non-premium users
     * to the expired or gift screen instead of the ad and promo branches.
     */
    private var fromIntentFlag = false
    /**
     * Registered as a property initializer, so it exists before the fragment reaches the created
     * state, which the Activity Result API requires.
     */
    private val premiumResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null) {
            // result code 6 comes back from the premium screens
            val isOkPremium = result.resultCode == 6
            // Any other code, including a cancelled screen, starts nothing.
            if (isOkPremium) {
                // On completion this callback starts streaming; on fallback it requests a rewarded
                // ad first.
                showRewardedAd("mirror_direct_no_pay", MirrorDirectShowAdThenStart(this))
            }
        }
    }

    override fun bindListeners() {
        // Returns without binding anything if the view has not been created yet.
        val btnStartCasting = binding?.button ?: return
        btnStartCasting.text =  getString(R.string.start_mirroring)
        btnStartCasting.throttleClick {
            // Connection is checked first, so every later branch can assume a connected device.
            if (!CastSessionManager.getInstance().isDeviceConnected) {
                AnalyticsEvents.trackConnectStart("mirror_direct")
                openActivity(ConnectActivity::class.java)
                return@throttleClick
            }
            // The first matching branch wins: a premium user opened from the shortcut streams at
            // once and never sees the gift screen.
            if (PremiumChecker.isPremium()) {
                startStreaming()
            } else if (fromIntentFlag) {
                // Expired premium users get the expired screen and everyone else gets the gift
                // screen; both report back through premiumResultLauncher.
                val intent = if (PremiumChecker.isPremiumExpired()) {
                    Intent(
                        activity,
                        PremiumExpiredActivity::class.java
                    )
                } else {
                    Intent(
                        activity,
                        PremiumGiftActivity::class.java
                    )
                }
                premiumResultLauncher.launch(intent)
            } else if (SharedPrefsUtil.getInstance().isSpecialUser) {
                showRewardedAd("sm_direct", MirrorDirectStartStreamA(this))
            } else if (CastSessionManager.canShowAdNow()) {
                openPremiumScreen("sm_direct")
            } else if (CastSessionManager.hasReachedLimit()) {
                showRewardedAd("sm_direct", MirrorDirectStartStreamB(this))
            } else {
                //click vao page promo
                openPromoScreen("sm_direct")
            }
        }
    }

    override fun initData() {
        // Comparing with true turns a missing activity, intent or extra into false.
        fromIntentFlag =
            activity?.intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false) == true
    }

    /**
     * Returns true only when the install screen was opened, meaning the caller must not start
     * streaming. Example: Roku TV with no device matching MY_CHANNEL gives true; a non-Roku TV, or
     * a found channel, gives false.
     */
    private fun ensureRokuChannelInstalled(): Boolean {
        val tvKindOfRoku = TvTypeResolver.getCurrentType() == TvTypeResolver.ROKU
        if (tvKindOfRoku) {
            var isChannelInstalled = false
            val rokuDevices = CastSessionManager.getInstance().devices
            for (device in rokuDevices) {
                // Each device is cast to RokuChannel; the loop does not stop at the first match.
                if ((device as RokuChannel).id == RokuApp.MY_CHANNEL.channelId) {
                    isChannelInstalled = true
                }
            }
            if (!isChannelInstalled) {
                activity?.apply{
                    val intent = Intent(this, InstallChannelRokuActivity::class.java)
                    this.startActivity(intent)
                }
                return true
            } else {
                // Launch the channel
                RokuController.actions.launchApp(RokuApp.MY_CHANNEL.channelId, activity)
            }
        }
        return false
    }

    /**
     * Only ServiceState messages are handled. The listener set here replaces the one from
     * bindListeners, and it uses plain setOnClickListener instead of throttleClick.
     */
    fun onServiceMessageReceived(message: MirrorWebState) {
        if (message is MirrorWebState.ServiceState) {
            binding?.button?.let { btn ->
                if (message.isStreaming()) {
                    btn.text = getString(R.string.stop_mirroring)
                    btn.setOnClickListener { stopStreaming() }
                } else {
                    btn.text = getString(R.string.start_mirroring)
                    // Repeats the decision chain in bindListeners; changes to one chain have to be
                    // made in both to keep the button consistent.
                    btn.setOnClickListener {
                        if (!CastSessionManager.getInstance().isDeviceConnected) {
                            AnalyticsEvents.trackConnectStart("mirror_direct")
                            openActivity(ConnectActivity::class.java)
                        } else if (PremiumChecker.isPremium()) {
                            startStreaming()
                        } else if (fromIntentFlag) {
                            if (PremiumChecker.isPremiumExpired()) {
                                val intent = Intent(activity, PremiumExpiredActivity::class.java)
                                premiumResultLauncher.launch(intent)
                            } else {
                                val intent = Intent(activity, PremiumGiftActivity::class.java)
                                premiumResultLauncher.launch(intent)
                            }
                        } else if (SharedPrefsUtil.getInstance().isSpecialUser) {
                            showRewardedAd("sm_direct", MirrorDirectStartStreamC(this))
                        } else if (CastSessionManager.canShowAdNow()) {
                            openPremiumScreen("sm_direct")
                        } else if (CastSessionManager.hasReachedLimit()) {
                            showRewardedAd("sm_direct", MirrorDirectStartStreamD(this))
                        } else {
                            openPromoScreen("sm_direct")
                        }
                    }
                }

            }
        }
    }

    /**
     * Premium hides both slots. Otherwise the native slot is shown and the banner slot hidden, and
     * the banner is used only if the native ad fails to show.
     */
    fun refreshAds() {
       if (PremiumChecker.isPremium()) {
            binding?.secondAdView?.hide()
            binding?.firstAdView?.hide()
        } else if (activity != null) {
            binding?.secondAdView?.show()
            binding?.firstAdView?.hide()
            binding?.secondAdView?.let { secondAdView ->
                AdShowHelper.instance.showLayoutAd(
                    secondAdView,
                    R.layout.layout_native_ad,
                    R.layout.layout_native_ad_alt,
                    activity as BasePremiumActivity, "mirror_direct", object : AdEventListener {
                        override fun onAdShowFail(error: IKAdError) {
                            loadBannerAd()
                        }

                        override fun onAdShowed() {
                        }

                        override fun onAdClick() {
                        }
                    })
            }
        }
    }

    private fun loadBannerAd() {
        // The banner slot is made visible before the activity check.
        binding?.firstAdView?.show()
        if (activity != null) {
            binding?.firstAdView?.let {
                AdShowHelper.instance.showTemplateAd(
                    it, IKNativeTemplate.BANNER_LAYOUT,
                    activity as BasePremiumActivity, "banner_mirror_direct", null
                )
            }
        }
    }

    /**
     * Calls requestRewardedAd. Dismissal and show failure both start streaming, so the user
     * reaches mirroring either way; timeout and show only call super.
     */
    private fun showInterstitialAdAction() {
        requestRewardedAd("mirror_direct", object : AdCallback { override fun onAdsShowed() {
            super.onAdsShowed()
        }

            override fun onAdsDismiss() {
                startStreaming()
            }

            override fun onAdsShowFail(error: IKAdError) {
                startStreaming()
            }

            override fun onAdsShowTimeout() {
                super.onAdsShowTimeout()
            }
        })
    }

    private fun startStreaming() {
        // Streaming starts only when the Roku check did not open the install screen.
        if (!ensureRokuChannelInstalled()) {
            AnalyticsEvents.trackScreenMirror("action", "start", "mirror_direct")
            activity?.let {
                val intent = IntentAction.StartStream.Companion
                intent.sendToService(it)
            }
            // Records the start after the send attempt, outside the activity null check.
            MirrorUsageTracker.onMirrorStarted()
        }
    }

    private fun stopStreaming() {
        // No Roku or premium check on stop, and the usage tracker is not called.
        AnalyticsEvents.trackScreenMirror("action", "stop", "mirror_direct")
        activity?.let {
            val intent = IntentAction.StopStream.Companion
            intent.sendToService(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMirrorDirectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound before initData sets fromIntentFlag; the flag is only read inside
        // click handlers, so it is set by the first click.
        initViews()
        refreshAds()
        bindListeners()
        initData()
    }

    /**
     * Replaces any current listener; a null function leaves a button that does nothing on click.
     */
    fun setButtonClickAction(function: (() -> Unit)?) {
        binding?.button?.setOnClickListener{
            function?.invoke()
        }
    }

    companion object {
        fun newInstance() =
            MirrorDirectFragment().apply {
                // Arguments bundle is empty.
                arguments = Bundle().apply {

                }
            }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.secondAdView?.C() == true) {
            binding?.secondAdView?.K(null)
        } else if (binding?.firstAdView?.C() == true) {
            binding?.firstAdView?.K(null)
        }
        // Reloads ads only for users who are neither premium nor ad-free and whose two slots are
        // both GONE, for example after refreshAds ran while premium was still active.
        if (!PremiumChecker.isPremium() && !PremiumChecker.isAdFree() && (binding?.secondAdView?.visibility == View.GONE && binding?.firstAdView?.visibility == View.GONE)) {
            refreshAds()
        }
    }

    /**
     * Classes A, B, C and D are identical and only start streaming on completion; there is one per
     * rewarded-ad call site.
     */
    private class MirrorDirectStartStreamA(private val fragment: MirrorDirectFragment) :
        OnCompleteCallback() {
        override fun onComplete() {
            fragment.startStreaming()
        }
    }

    private class MirrorDirectShowAdThenStart(private val fragment: MirrorDirectFragment) :
        OnCompleteCallback() {
        /**
         * Runs the base fallback before requesting the rewarded ad that ends in startStreaming.
         */
        override fun onFallback() {
            super.onFallback()
            fragment.showInterstitialAdAction()
        }

        override fun onComplete() {
            fragment.startStreaming()
        }
    }

    private class MirrorDirectStartStreamB(private val fragment: MirrorDirectFragment) :
        OnCompleteCallback() {
        override fun onComplete() {
            fragment.startStreaming()
        }
    }

    private class MirrorDirectStartStreamC(private val fragment: MirrorDirectFragment) :
        OnCompleteCallback() {
        override fun onComplete() {
            fragment.startStreaming()
        }
    }

    private class MirrorDirectStartStreamD(private val fragment: MirrorDirectFragment) :
        OnCompleteCallback() {
        override fun onComplete() {
            fragment.startStreaming()
        }
    }
}
