/*
 * Runs a web screen-mirroring tab: it shows ads, sets the title button to start, stop or code
 * entry according to the mirroring service state, and routes each start request through premium,
 * rewarded-ad or promo gates before sending a start-stream intent. Connecting by typed code or
 * scanned QR code calls SocketManager with the host activity's mjpegUrl, and connectListener
 * reports the result through the host activity's animations and toasts. The fragment expects a
 * ScreenMirroringActivity host; with any other host the safe casts give null and those steps are
 * skipped. Views are reached through binding, which is valid only between onCreateView and
 * onDestroyView.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.media.ActivityHelper
import app.media.AdCallback
import app.media.AdEventListener
import app.media.AdShowHelper
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import app.media.CastSessionManager
import app.media.ClipboardHelper
import app.media.ConnectListener
import app.media.MirrorSession
import app.media.OnCompleteCallback
import app.media.PremiumChecker
import app.media.PremiumGateFragment2
import app.media.ShortcutHelper
import app.media.SocketManager
import app.media.hide
import app.media.show
import butterknife.internal.DebouncingOnClickListener
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.seltarix.cast68.databinding.FragmentMirrorWebBinding
import com.seltarix.cast68.screen.tab.browser.GuideWebBrowserActivity
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper.IntentAction
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

class MirrorWebFragment : PremiumGateFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: FragmentMirrorWebBinding? = null
    /**
     * True only when the host activity's intent carries the shortcut extra as true; onStartClick
     * then sends non-premium users to a premium screen instead of an ad.
     */
    private var autoStart = false
    /**
     * Changed only through setPendingCodeDialog; while true, updateConnectionButton shows code
     * entry ahead of the streaming state.
     */
    private var pendingCodeDialog = false
    /**
     * Holds the last dialog built by showCodeDialog so that the dialog listeners below can dismiss
     * it.
     */
    private var codeDialog: CodeEntryDialog? = null



    companion object {
        fun create(): MirrorWebFragment {
            val args = Bundle()

            return MirrorWebFragment().apply {
                arguments = args
            }
        }
    }

    override fun initData() {
        // Comparing with true turns a null activity or intent into false.
        autoStart = activity?.intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false) == true

    }

    /**
     * initData runs after bindListeners, but that is enough because autoStart is read only when
     * the start button is clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadAds()
        bindListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The bottom view is checked first, so at most one of the two ad views gets K(null) on
        // each resume.
        if (binding?.bottomAdView?.C() == true){
            binding?.bottomAdView?.K(null)
        }else if (binding?.topAdView?.C() == true){
            binding?.topAdView?.K(null)
        }
        // Ads are requested again only for users who are neither premium nor on trial and only
        // when both ad containers are GONE.
        if (!PremiumChecker.isPremium() &&
            !PremiumChecker.isTrial() &&
            binding?.bottomAdView?.visibility == View.GONE &&
            binding?.topAdView?.visibility == View.GONE
        ) {
            loadAds()
        }
    }

    override fun bindListeners() {
        (activity as? ScreenMirroringActivity)
            ?.currentService
            ?.let { updateConnectionButton(it) }

        binding?.rightPanel?.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // If the view is gone, the nullable text becomes the string "null" through
                // toString and that is what gets copied.
                ClipboardHelper.copy(
                    activity,
                    binding?.statusText?.text.toString()
                )
            }
        })
        binding?.footerLayout?.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                ClipboardHelper.share(
                    activity,
                    binding?.statusText?.text.toString()
                )
            }
        })

        binding?.subtitleText?.setOnClickListener { openGuideWebBrowser(it) }
    }

    /**
     * The first true branch wins. For example, a premium user launched from the shortcut starts
     * mirroring at once and never sees the gift screen. Special users get a rewarded ad before the
     * canShowAdNow and hasReachedLimit checks are made.
     */
    private fun onStartClick(view: View?) {
        when {
            PremiumChecker.isPremium() -> {
                startMirroring()
            }

            autoStart -> {
                if (PremiumChecker.isExpired()) {
                    premiumLauncher.launch(Intent(activity, PremiumExpiredActivity::class.java))
                } else {
                    premiumLauncher.launch(Intent(activity, PremiumGiftActivity::class.java))
                }
            }

            SharedPrefsUtil.getInstance().isSpecialUser() -> {
                showRewardedAd(
                    "sm_web",
                    StartMirrorCallback()
                )
            }

            CastSessionManager.canShowAdNow() -> {
                openPremiumScreen("sm_web")
            }

            CastSessionManager.hasReachedLimit() -> {
                showRewardedAd(
                    "sm_web",
                    StartMirrorFallbackCallback()
                )
            }

            // The true condition acts as the else branch, so the promo screen opens when every
            // check above fails.
            true -> {
                openPromoScreen("sm_web")
            }
        }
    }

    private fun onStopClick(view: View?) {
        stopMirroring()
    }

    private fun onEnterCodeClick(view: View?) {
        showCodeDialog()
    }

    private fun ignoreClick(view: View?) {}

    private fun openGuideWebBrowser(view: View?) {
        val intent = Intent(activity, GuideWebBrowserActivity::class.java)
        // ActivityHelper.restoreActivity is called right after the browser activity is started, on
        // the same activity reference.
        startActivity(intent)
        ActivityHelper.restoreActivity(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMirrorWebBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view tree from being held while the
        // fragment instance lives on.
        binding = null
    }

    /**
     * Premium users get both containers hidden. Other users get a layout ad in the bottom
     * container, and if that ad fails to show, loadBanner fills the top one. With no activity,
     * neither container is changed.
     */
    private fun loadAds() {
        when {
            PremiumChecker.isPremium() -> {
                binding?.topAdView?.hide()
                binding?.bottomAdView?.hide()
            }
            getActivity() != null -> {
                binding?.bottomAdView?.show()
                binding?.topAdView?.hide()
                binding?.bottomAdView?.let {
                    AdShowHelper.instance.showLayoutAd(
                        it,
                        R.layout.k9,
                        R.layout.kb,
                        activity as BasePremiumActivity,
                        "mirror_web",
                        object : AdEventListener {
                            override fun onAdShowed() {
                            }

                            override fun onAdClick() {
                            }

                            override fun onAdShowFail(error: IKAdError) {
                                loadBanner()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun loadBanner() {
        // The top container is made visible before the activity check, so it stays shown even if
        // no banner is requested.
        binding?.topAdView?.show()
        when {
            getActivity() != null -> {
                binding?.topAdView?.let {
                    AdShowHelper.instance.showTemplateAd(
                        it,
                        IKNativeTemplate.BANNER_LAYOUT,
                        activity as BasePremiumActivity,
                        "banner_mirror_web",
                        null
                    )
                }
            }
        }
    }

    /**
     * Entering a code connects with the host's mjpegUrl and shows the retry state, whose listener
     * can dismiss this dialog. Cancelling opens the QR scanner, whose result goes to
     * onQrScanResult. Any exception while building or showing the dialog is printed and swallowed.
     */
    fun showCodeDialog() {
        try {
            codeDialog = CodeEntryDialog.newInstance(
                onCodeEntered = { code ->
                    AnalyticsEvents.trackScreenMirror("start", "enter_code", "mirror_web")
                    (activity as? ScreenMirroringActivity)
                        ?.mjpegUrl
                        ?.let { url ->
                            SocketManager.INSTANCE.connect(code, url, "mirror", connectListener)
                        }
                    (activity as? ScreenMirroringActivity)
                        ?.showRetryState(CodeDialogListener())
                },
                onCancel = {
                    AnalyticsEvents.trackScreenMirror("start", "qr_code", "mirror_web")
                    val intent = Intent(activity, QrScannerActivity::class.java)
                    qrScannerLauncher.launch(intent)
                }
            )
            // With no activity, the elvis return leaves before show, so the dialog is built but
            // never displayed.
            codeDialog?.show(activity?.supportFragmentManager ?: return, "code_dialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startMirroring() {
        AnalyticsEvents.trackScreenMirror("action", "start", "mirror_web")

        activity?.let {
            IntentAction.StartStream.send(it)
        }
    }

    private fun stopMirroring() {
        AnalyticsEvents.trackScreenMirror("action", "stop", "mirror_web")

        activity?.let {
            IntentAction.StopStream.send(it)
        }

        // The session is reset after the stop intent is sent, even when activity is null and no
        // intent goes out.
        MirrorSession.reset()
    }

    /**
     * Only ServiceState messages change the button. An error only sets a listener that ignores
     * clicks and leaves the text unchanged. For example, isStreaming true with pendingCodeDialog
     * true still shows code entry, because the pending check comes first.
     */
    fun updateConnectionButton(serviceMessage: MirrorWebState) {
        if (serviceMessage is MirrorWebState.ServiceState) {
            binding?.run {
                titleText?.apply {
                    when {
                        serviceMessage.appError != null -> setOnClickListener { ignoreClick(it) }
                        pendingCodeDialog -> {
                            text = getString(R.string.gt)
                            setOnClickListener { onEnterCodeClick(it) }
                        }

                        serviceMessage.isStreaming -> {
                            text = getString(R.string.a1d)
                            setOnClickListener { onStopClick(it) }
                        }

                        else -> {
                            text = getString(R.string.a1b)
                            setOnClickListener { onStartClick(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every connect outcome disconnects the socket first. Failures reach the UI through
     * runOnUiThread, while on success showHomeAnimation is called directly from the callback.
     */
    private val connectListener = object : ConnectListener {
        override fun onConnectResult(success: Boolean) {
            SocketManager.INSTANCE.disconnect()
            if (!success) postStartFailure()
            else {
                AnalyticsEvents.trackScreenMirrorStatus(
                    "success",
                    "mirror_web"
                )
                (activity as? ScreenMirroringActivity)
                    ?.showHomeAnimation(ConnectDialogListener())
            }
        }

        override fun onConnectFailed() {
            // Here the failure is posted before disconnecting, the reverse of the order in
            // onConnectResult.
            postConnectFailure()
            SocketManager.INSTANCE.disconnect()
        }

        override fun onDisconnected() {}
    }

    /**
     * Both failure paths track "fail" and play the failed animation; they differ only in the toast
     * text.
     */
    private fun postStartFailure() {
        activity?.runOnUiThread {
            showStartFailure()
        }
    }

    private fun showStartFailure() {
        AnalyticsEvents.trackScreenMirrorStatus(
            "fail",
            "mirror_web"
        )
        (activity as? ScreenMirroringActivity)?.playFailedAnimation()

        Toast.makeText(activity, getString(R.string.js), Toast.LENGTH_SHORT).show()
    }

    private fun postConnectFailure() {
        activity?.runOnUiThread {
            showConnectFailure()
        }
    }

    private fun showConnectFailure() {
        AnalyticsEvents.trackScreenMirrorStatus(
            "fail",
            "mirror_web"
        )
        (activity as? ScreenMirroringActivity)?.playFailedAnimation()

        Toast.makeText(activity, getString(R.string.k0), Toast.LENGTH_SHORT).show()
    }

    /**
     * Its confirm does nothing; dismissal works the same in all three listeners and only closes
     * the dialog while it is still added.
     */
    private inner class CodeDialogListener :
        ScreenMirroringActivity.DialogListener {

        override fun onConfirm() {}

        override fun dismissDialog() {
            if (codeDialog != null && codeDialog?.isAdded == true) {
                codeDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private inner class ConnectDialogListener :
        ScreenMirroringActivity.DialogListener {

        /**
         * Clears the pending code state and refreshes the button so it goes back to start or stop.
         */
        override fun onConfirm() {
            setPendingCodeDialog(false)
            (activity as? ScreenMirroringActivity)
                ?.currentService
                ?.let { updateConnectionButton(it) }
        }

        override fun dismissDialog() {
            if (codeDialog != null && codeDialog?.isAdded == true) {
                codeDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private inner class DialogDismissListener :
        ScreenMirroringActivity.DialogListener {

        override fun onConfirm() {}

        override fun dismissDialog() {
            if (codeDialog != null && codeDialog?.isAdded == true) {
                codeDialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both launchers are created as property initializers, during fragment construction, which is
     * before the fragment is started as registerForActivityResult requires.
     */
    private val qrScannerLauncher = registerForActivityResult(StartActivityForResult()) {
        return@registerForActivityResult onQrScanResult(it)
    }

    private val premiumLauncher = registerForActivityResult(StartActivityForResult()) {
        return@registerForActivityResult onPremiumResult(it)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled scan does nothing. A missing result extra plays
     * the failed animation and shows a toast, while null result data shows the toast alone.
     */
    private fun onQrScanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultData = result.data
            if (resultData != null) {
                resultData.getStringExtra(QrScannerActivity.resultKey)?.let {
                    (activity as? ScreenMirroringActivity)
                        ?.mjpegUrl
                        ?.let { url -> SocketManager.INSTANCE.connect(it, url, "mirror", connectListener) }
                    (activity as? ScreenMirroringActivity)
                        ?.showRetryState(DialogDismissListener())
                } ?: run {
                    (activity as? ScreenMirroringActivity)
                        ?.playFailedAnimation()
                    Toast.makeText(activity, getString(R.string.jr), Toast.LENGTH_SHORT).show()
                    return
                }
            } else Toast.makeText(activity, getString(R.string.jr), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPremiumResult(result: ActivityResult?) {
        // Only result code 6 from the premium screens leads to a rewarded ad; every other code,
        // and a null result, is ignored.
        if (result?.resultCode == 6) {
            showRewardedAd(
                "mirror_web_no_pay",
                InterstitialCallback()
            )
        }
    }

    /**
     * Mirroring starts whether the ad is dismissed or fails to show, so this path always ends in
     * startMirroring once the callback fires.
     */
    private fun showInterstitial() {
        requestRewardedAd(
            "mirror_web",
            object : AdCallback {
                override fun onAdsDismiss() {
                    startMirroring()
                }

                override fun onAdsShowFail(error: IKAdError) {
                    startMirroring()
                }
            })
    }

    fun setPendingCodeDialog(value: Boolean) {
        pendingCodeDialog = value
    }

    fun setRetryClickListener(listener: (() -> Unit)?) {
        // This replaces the title listener until the next updateConnectionButton call sets one
        // again; a null listener makes clicks do nothing.
        binding?.titleText?.setOnClickListener { listener?.invoke() }
    }

    /**
     * Used for special users: mirroring starts once the rewarded ad completes.
     */
    private inner class StartMirrorCallback : OnCompleteCallback() {
        override fun onComplete() {
            startMirroring()
        }
    }

    /**
     * Used once the limit is reached: completing the rewarded ad starts mirroring.
     */
    private inner class StartMirrorFallbackCallback : OnCompleteCallback() {
        override fun onComplete() {
            startMirroring()
        }
    }

    private inner class InterstitialCallback : OnCompleteCallback() {
        override fun onComplete() {
            startMirroring()
        }

        /**
         * When the rewarded ad fails, showInterstitial makes a second request, and that request
         * also ends in startMirroring.
         */
        override fun onFailed() {
            super.onFailed()
            showInterstitial()
        }
    }
}
