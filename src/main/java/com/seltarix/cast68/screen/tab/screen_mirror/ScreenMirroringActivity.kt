/*
 * Runs a three-tab screen mirroring screen and links it to a mirroring foreground service and the
 * connected TV. Messages from ForegroundService's flow are relayed onto a local shared flow. They
 * update the fragments, trigger the screen-capture permission prompt and, for ServiceState
 * messages with network interfaces, set streamUrl and mjpegUrl from the MJPEG server port. When
 * capture permission comes back OK, the capture intent goes to the service and the action picked
 * by the selected tab runs; the direct tab's action sends the stream to the TV in the way its type
 * supports. Start and resume ask the service for its state, and back presses pass through an
 * interstitial ad before finishing.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.animation.Animator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import app.media.AdCallback
import app.media.AddressUtils
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.AppError
import app.media.BackPressTracker
import app.media.BasePremiumActivity
import app.media.CastSessionManager
import app.media.LaunchCallback
import app.media.Logger2
import app.media.MirrorPagerAdapter
import app.media.PremiumChecker
import app.media.RokuApp
import app.media.ShortcutHelper
import app.media.TvCastController
import app.media.TvTypeResolver
import app.media.WebAppLauncher
import app.media.hide

import app.base.core.MjpegSessionApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.databinding.ActivityScreenMirroringBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.ForegroundService
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState.ServiceState
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper.IntentAction
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

import java.io.IOException
import java.net.URLEncoder

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class ScreenMirroringActivity : BasePremiumActivity() {

    /**
     * Set in onCreate. Every view access uses safe calls, so UI methods called while it is null do
     * nothing.
     */
    private var binding: ActivityScreenMirroringBinding? = null

    /**
     * All three are created in setupTabs and also handed to the pager adapter. The activity calls
     * them directly to push service state, click handlers and dialog flags.
     */
    private var mirrorFragment: MirrorDirectFragment? = null
    private var smartFragment: MirrorSmartFragment? = null
    private var webFragment: MirrorWebFragment? = null

    /**
     * The last ServiceState applied by onServiceStateChanged. Equal repeats are skipped against
     * it, and onDestroy and the payment event read it.
     */
    var currentService: ServiceState? = null
        private set

    /**
     * Host, MJPEG server port and "/stream.mjpeg". It is used by the web-app-runtime and
     * image-display routes, while mjpegUrl below (host and port only) feeds the session and HTTP
     * input routes. Both stay empty until a ServiceState with interfaces arrives.
     */
    private var streamUrl = ""
    var mjpegUrl = ""
        private set

    /**
     * Set by the page-change callback and run after capture permission is granted. Selecting the
     * smart tab leaves it unchanged, so it keeps whatever the last direct or web selection stored.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * The last AppError given to updateStreamState, where null means no error. Repeats are
     * skipped, so the error toast shows once per change.
     */
    private var lastState: AppError? = null

    /**
     * Stops the capture prompt from launching again while the service keeps reporting
     * waitingForCastPermission. It is saved in instance state so a recreated activity does not
     * prompt a second time.
     */
    private var castPermissionPending = false

    /**
     * These indices must match the fragment order built in setupTabs: direct, smart, web.
     */
    private val directPageIndex = 0
    private val smartPageIndex = 1
    private val webPageIndex = 2

    /**
     * Injected through Koin. The first value of serverPortFlow supplies the port used in both
     * stream URLs.
     */
    private val mediaManager by inject<MjpegSessionApi>()

    /**
     * Has no replay or buffer, so the stream collector in observeServiceState only sees messages
     * emitted while it is active (STARTED or later).
     */
    private val serviceEvents = MutableSharedFlow<MirrorWebState>()
    private val serviceEventsFlow = serviceEvents.asSharedFlow()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity reaches STARTED.
     */
    private var projectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onProjectionResult(it)
    }

    // ==============================
    // USE CASE
    // ==============================

    // Sends the stream to the connected TV in the way its type supports.
    private fun startMirroring() {
        // Branches are tried in order, so a device that supports several capabilities uses the
        // earliest matching route.
        when {
            TvTypeResolver.supportsSessionStream(CastSessionManager.getInstance().getConnectedDevice()) -> {
                // With no session nothing is sent and no error is reported.
                if (TvCastController.getInstance(this).getSession() != null) {
                    TvCastController.getInstance(this).getSession().playStream(mjpegUrl)
                }
            }

            // The HTTP input route posts mjpegUrl from a background thread.
            TvTypeResolver.supportsHttpInput(CastSessionManager.getInstance().getConnectedDevice()) -> {
                startMirrorRequest(mjpegUrl, "Screen Mirroring")
            }

            TvTypeResolver.supportsWebAppRuntime(CastSessionManager.getInstance().getConnectedDevice()) -> {
                // streamUrl is URL-encoded into the runtime's query. Both launch callbacks are
                // empty, so success or failure is not reported anywhere.
                WebAppLauncher.getInstance().launchUrl(
                    CastSessionManager.getInstance().getConnectedDevice().ipAddress,
                    "localapp://webappruntime?url=" + encodeUrl(streamUrl),
                    object : LaunchCallback {
                        override fun onError() {
                        }

                        override fun onResult(success: Boolean) {
                        }

                    }
                )
            }

            else -> {
                // Fallback for every other device: streamUrl is sent as a JPEG image through the
                // MediaPlayer capability.
                displayImageOnDevice(streamUrl)
            }
        }
    }

    /**
     * Runs the blocking OkHttp call on a new thread, because network I/O on the main thread throws
     * NetworkOnMainThreadException.
     */
    fun startMirrorRequest(url: String, title: String) {
        Thread {
            postMirrorRequest(url, title)
        }.start()
    }

    private fun postMirrorRequest(url: String, title: String) {
        try {
            // The port is read from the system property "cast68.roku.port" and falls back to the
            // literal default. A missing connected device throws here and is caught by the outer
            // catch.
            val tizenUrl = "http://" +
                    CastSessionManager.getInstance().getConnectedDevice().ipAddress +
                    ":" + System.getProperty("cast68.roku.port", "8060") + "/input/" + RokuApp.MY_CHANNEL.channelId +
                    "?uri=" + encodeUrl(url) +
                    "&typeapi=start" +
                    "&title=" + encodeUrl(title) +
                    "&typecast=mirror" +
                    "&height=720" +
                    "&width=1280"

            // A new client is built for every request.
            val client = OkHttpClient().newBuilder().build()

            // OkHttp rejects a POST without a body, so an empty text/plain body is attached.
            val emptyBody = "".toRequestBody(
                "text/plain".toMediaType()
            )

            val request = Request.Builder()
                .url(tizenUrl)
                .method("POST", emptyBody)
                .addHeader("Content-Length", "0")
                .addHeader("Connection", "keep-alive")
                .addHeader("Accept", "*/*")
                .addHeader("User-Agent", "CastApp/3 CFNetwork/1331.0.7 Darwin/21.4.0")
                .addHeader("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Accept-Encoding", "gzip, deflate, br")
                .build()

            try {
                // The response is closed at once. Its status is never read, so a rejected request
                // looks the same as an accepted one.
                client.newCall(request).execute().close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Charset overload exists only from API 33. Older releases use the single-argument form,
     * which encodes with the platform default charset.
     */
    private fun encodeUrl(str: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            URLEncoder.encode(str, Charsets.UTF_8)
        } else {
            URLEncoder.encode(str)
        }
    }


    // ==============================
    // FOREGROUND SERVICE
    // ==============================

    private fun observeServiceState() {
        // Tracked once for each call; onCreate is the only caller.
        AnalyticsEvents.trackScreenMirror("action", "start", "mjpeg")

        // repeatOnLifecycle cancels collection on stop and restarts it on start. Each message is
        // relayed to serviceEvents first and then applied through onServiceStateChanged.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ForegroundService.getServiceMessageFlow()
                    .collect {
                        serviceEvents.emit(it)
                        onServiceStateChanged(it)
                    }
            }
        }

        // A second coroutine turns ServiceState messages into stream URLs, so the suspending port
        // lookup does not sit inside onServiceStateChanged.
        serviceEventsFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if (it is ServiceState) collectDeviceStreams(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun onServiceStateChanged(msg: MirrorWebState) {

        // Idle finishes the activity; the checks below still run for the same message.
        if (msg is MirrorWebState.Idle) finishActivity()
        if (msg !is ServiceState) return
        // An equal repeat of the last state is ignored, so fragments and the permission prompt
        // react only to changes.
        if (currentService == msg) return

        mirrorFragment?.onServiceMessageReceived(msg)
        webFragment?.updateConnectionButton(msg)

        // Runs before currentService is updated.
        requestCastPermission(msg)

        currentService = msg
    }

    /**
     * Example: the states arrive as waiting, waiting, not waiting, waiting. The first waiting
     * state launches the prompt and the second does nothing. The not-waiting state clears the
     * flag, and the last waiting state launches a new prompt.
     */
    private fun requestCastPermission(serviceState: ServiceState) {
        if (!serviceState.waitingForCastPermission) {
            castPermissionPending = false
            return
        }

        if (castPermissionPending) return

        castPermissionPending = true

        // If no activity can handle the capture intent, the service is told the permission was
        // denied.
        try {
            val mpm = ContextCompat.getSystemService(
                this,
                MediaProjectionManager::class.java
            )
            projectionLauncher.launch(mpm!!.createScreenCaptureIntent())
        } catch (e: ActivityNotFoundException) {
            IntentAction.CastPermissionsDenied.send(this)
        }
    }

    /**
     * castPermissionPending is not cleared here. It resets only when a later state no longer waits
     * for permission.
     */
    private fun onProjectionResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            IntentAction.CastPermissionsDenied.send(this)
            return
        }

        // Flagged before the capture intent is forwarded and before pendingAction can open the web
        // tab's code dialog.
        webFragment?.setPendingCodeDialog(true)

        // If the result carries no data, nothing is forwarded, but pendingAction still runs.
        result.data?.let { intent ->
            IntentAction.CastIntent(intent).send(this)
        }
        pendingAction?.invoke()
    }

    // ==============================
    // TABS
    // ==============================

    private fun setupTabs() {
        // Runs before the binding null check; showFloatingView uses safe calls itself.
        showFloatingView()
        val b = binding ?: return
        val imvConnect = b.headerBinding.iconImage
        imvConnect.hide()
        b.headerBinding.headerTitle.setText(getString(R.string.a00))

        mirrorFragment = MirrorDirectFragment.newInstance()
        webFragment = MirrorWebFragment.create()
        smartFragment = MirrorSmartFragment.newInstance()

        // The list order fixes page positions 0, 1 and 2, which the index fields and listTitle
        // follow.
        val listFragment = arrayListOf<Fragment>(mirrorFragment ?: MirrorDirectFragment(), smartFragment?: MirrorSmartFragment(), webFragment?: MirrorWebFragment())
        val listTitle = arrayListOf(getString(R.string.a1k), getString(R.string.a1m), getString(R.string.a1o))
        val adapter = MirrorPagerAdapter(this, listFragment)

        b.viewPager.adapter = adapter

        // Besides analytics, each selection sets pendingAction and shows or hides the smart
        // fragment's animation.
        b.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                when (position) {
                    directPageIndex -> {
                        AnalyticsEvents.trackScreenActive("mirror_direct", false)
                        pendingAction = { startMirroring() }
                        smartFragment?.showLottieIfFree()
                    }

                    smartPageIndex -> {
                        AnalyticsEvents.trackScreenActive("mirror_smart", false)
                        smartFragment?.hideLottieIfFree()
                    }

                    webPageIndex -> {
                        AnalyticsEvents.trackScreenActive("mirror_web", false)
                        pendingAction = { webFragment?.showCodeDialog() }
                        smartFragment?.showLottieIfFree()
                    }
                }
            }
        })

        b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This relies on TabLayout's internal views: its first child holds one
                // LinearLayout per tab, and child 1 of each is the title TextView. runCatching
                // swallows failed casts or a null tab.
                runCatching {
                    val typeFaceBold = ResourcesCompat.getFont(
                        this@ScreenMirroringActivity,
                        R.font.c
                    )
                    (((b.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                        tab!!.position
                    ) as LinearLayout).getChildAt(1) as TextView).typeface = typeFaceBold

                }
            }

            // Mirrors onTabSelected with the other font resource.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                runCatching {
                    val typeface = ResourcesCompat.getFont(
                        this@ScreenMirroringActivity,
                        R.font.d
                    )
                    (((b.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                        tab!!.position
                    ) as LinearLayout).getChildAt(1) as TextView).typeface = typeface

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Titles are assigned by position from listTitle.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            setTabTitle(listTitle, tab, position)
        }.attach()

        // Opens the smart tab unless a connected TV or a running stream calls for another start page.
        when {
            (CastSessionManager.getInstance().isDeviceConnected() || currentService?.isStreaming == true) &&
                    !(CastSessionManager.getInstance().isDeviceConnected() && TvTypeResolver.supportsHttpInput(
                        CastSessionManager.getInstance().getConnectedDevice()
                    )) -> {
                // Reached when a connected TV lacks HTTP input. currentService is still null on
                // first creation because observeServiceState runs after setupTabs. TV type "Other"
                // opens the web tab; any other type leaves the pager on page 0 (direct).
                if (CastSessionManager.getInstance().isDeviceConnected() && TvTypeResolver.getTvType() == "Other") {
                    b.viewPager.setCurrentItem(webPageIndex)
                }
            }

            else -> {
                // Reached when no TV is connected, or when the connected TV supports HTTP input.
                b.viewPager.setCurrentItem(smartPageIndex)
            }
        }
    }

    // ==============================
    // STREAM
    // ==============================

    private suspend fun collectDeviceStreams(serviceMessage: ServiceState) {
        // With no interfaces, only the error state is updated and both URLs keep their earlier
        // values.
        if (serviceMessage.netInterfaces.isEmpty()) {
            updateStreamState(serviceMessage.appError)
            return
        }

        // Sorting by host string makes the chosen address repeatable from one message to the next.
        val sortedNetInterfaces =  serviceMessage.netInterfaces
            .sortedWith { a, b ->
                compareValues(
                    AddressUtils.toHostString(a.address),
                    AddressUtils.toHostString(b.address),
                )
            }

        sortedNetInterfaces.forEach {
            streamUrl =
                "http://${AddressUtils.toHostString(it.address)}:${ mediaManager.serverPortFlow().first() }/stream.mjpeg"
            mjpegUrl =
                "http://${AddressUtils.toHostString(it.address)}:${ mediaManager.serverPortFlow().first()}"
        }

        updateStreamState(serviceMessage.appError)
    }

    /**
     * A new non-null error replaces the retry and button handlers of two fragments with an error
     * toast and shows one toast now. A null state is only recorded.
     */
    private fun updateStreamState(state: AppError?) {
        if (lastState == state) return

        if (state != null) {
            AnalyticsEvents.trackScreenMirrorStatus("fail", "mjpeg")
            webFragment?.setRetryClickListener {
                Toast.makeText(
                    this@ScreenMirroringActivity,
                    getString(R.string.jz),
                    Toast.LENGTH_SHORT
                ).show()
            }
            mirrorFragment?.setButtonClickAction {
                Toast.makeText(
                    this@ScreenMirroringActivity,
                    getString(R.string.jz),
                    Toast.LENGTH_SHORT
                ).show()
            }
            Toast.makeText(
                this@ScreenMirroringActivity,
                getString(R.string.jz),
                Toast.LENGTH_SHORT
            ).show()
        }

        lastState = state
    }

    // ==============================
    // INTENT
    // ==============================
    private fun handleIntent(intent: Intent?) {
        // Called from onCreate and onNewIntent. A StartStream intent is passed on to the service.
        val action = IntentAction.fromIntent(intent)
        if (action is IntentAction.StartStream) {
            IntentAction.StartStream.send(this)
        }
    }

    private fun handleMirrorIntent() {
        // For a shortcut launch, the launch is tracked and a native ad is shown.
        val isShortcut = intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false)
        if (isShortcut == true) {
            AnalyticsEvents.trackShortcut("mirror")
            showNativeAd("in_app")
        }
    }

    // ==============================
    // DIALOG STATES
    // ==============================
    interface DialogListener {
        /**
         * Both dialog-state methods call this first. onConfirm is called only when the home
         * animation ends.
         */
        fun dismissDialog()
        fun onConfirm()
    }

    /**
     * Wrapped in runOnUiThread, so it can be called from any thread.
     */
    fun showRetryState(listener: DialogListener) {
        runOnUiThread {
            listener.dismissDialog()

            binding?.containerLayout?.visibility = View.VISIBLE
            binding?.tertiaryAnimation?.visibility = View.VISIBLE
            binding?.titleText?.setText(getString(R.string.hj))
        }
    }

    /**
     * When the animation ends, the overlay hides, onConfirm runs, and the home screen opens in a
     * new task while this activity stays alive.
     */
    fun showHomeAnimation(listener: DialogListener) {
        runOnUiThread {
            listener.dismissDialog()

            binding?.containerLayout?.visibility = View.VISIBLE
            binding?.tertiaryAnimation?.visibility = View.GONE
            binding?.secondaryAnimation?.visibility = View.VISIBLE
            binding?.titleText?.setText(getString(R.string.hi))

            // Old listeners are removed first; otherwise each call would add another listener and
            // onConfirm would fire once per earlier call.
            binding?.secondaryAnimation?.removeAllAnimatorListeners()
            binding?.secondaryAnimation?.playAnimation()

            binding?.secondaryAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding?.containerLayout?.visibility = View.GONE
                    listener.onConfirm()
                    startActivity(
                        Intent(Intent.ACTION_MAIN)
                            .addCategory(Intent.CATEGORY_HOME)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Posts showFailedAnimation to the main thread so it can be called from any thread.
     */
    fun playFailedAnimation() {
        runOnUiThread {
            showFailedAnimation()
        }
    }

    /**
     * Must run on the main thread. When the animation ends, both the overlay and the animation
     * view are hidden.
     */
    private fun showFailedAnimation() {
        binding?.containerLayout?.visibility = View.VISIBLE
        binding?.tertiaryAnimation?.visibility = View.GONE
        binding?.primaryAnimation?.visibility = View.VISIBLE
        binding?.titleText?.setText(getString(R.string.he))
        // Clearing listeners first keeps repeated failures from stacking end handlers.
        binding?.primaryAnimation?.removeAllAnimatorListeners()
        binding?.primaryAnimation?.playAnimation()

        binding?.primaryAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding?.containerLayout?.visibility = View.GONE
                binding?.primaryAnimation?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun setTabTitle(
        listTitle: java.util.ArrayList<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // position indexes listTitle; there are three titles for the three pages.
        tab.setText(listTitle[position])
    }

    private fun showFloatingView() {
        // The floating view is shown only when this preference is on and the user is not premium;
        // hideIfBlocked runs right after showing it.
        val isPreview = SharedPrefsUtil.getInstance().isEnableXmas
        if (isPreview && !PremiumChecker.isPremium()) {
            binding?.floatingView?.showFloating(this@ScreenMirroringActivity)
            hideFloatingView()
        }
    }

    private fun hideFloatingView() {
        binding?.floatingView?.hideIfBlocked()
    }

    // ==============================
    // ACTIVITY LIFECYCLE
    // ==============================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        AnalyticsEvents.trackScreenActive("screen_mirroring_activity", false)
        binding = ActivityScreenMirroringBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Restored before observation starts, so a waiting state received right after recreation
        // does not open a second prompt.
        castPermissionPending =
            savedInstanceState?.getBoolean(KEY_CAST_PERMISSION_PENDING) ?: false
        // setupTabs must run before observeServiceState so the fragments exist when the first
        // service messages arrive.
        handleIntent(intent)
        handleMirrorIntent()
        setupTabs()
        setupHeaderClick()
        observeServiceState()
        SharedPrefsUtil.getInstance().putValue("show_native_home", true)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A normal start also fires onResume, so the state is requested twice. The equality check
        // in onServiceStateChanged absorbs the repeat.
        IntentAction.GetServiceState.send(this)
    }

    override fun onResume() {
        super.onResume()
        IntentAction.GetServiceState.send(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is saved with the rest of the state.
        outState.putBoolean(KEY_CAST_PERMISSION_PENDING, castPermissionPending)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Exit is sent only when a known state reports not streaming; with no state yet, nothing
        // is sent.
        if (currentService?.isStreaming == false) {
            IntentAction.Exit.send(this)
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // ==============================
    // UI
    // ==============================

    private fun setupHeaderClick() {
        binding?.headerBinding?.firstLayout?.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        // Header clicks go through onBackPressed, so they follow the same ad flow.
        onBackPressed()
    }

    override fun onBackPressed() {
        // super is not called. The activity closes only through the ad callbacks.
        BackPressTracker.setOnBackTime(true)
        showExitAd()
    }

    private fun showExitAd() {
        showInterstitialAd(
            "back_detail",
            object : AdCallback {
                // Both callbacks do the same thing: they open MainActivity after a shortcut launch
                // or one of the two KEY_SCREEN values, then finish.
                override fun onAdsDismiss() {
                    val isShortcutIntent =
                        intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false)

                    val shouldOpenHome = isShortcutIntent == true ||
                            intent?.getStringExtra("KEY_SCREEN") == AppConstants.SCREEN_OPEN_HOME ||
                            intent?.getStringExtra("KEY_SCREEN") == "KEY_PREMIUM"

                    if (shouldOpenHome) {
                        openActivity(MainActivity::class.java)
                    }

                    finishActivity()
                }

                override fun onAdsShowFail(error: IKAdError) {
                    val isShortcutIntent =
                        intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false)

                    val shouldOpenHome = isShortcutIntent == true ||
                            intent?.getStringExtra("KEY_SCREEN") == AppConstants.SCREEN_OPEN_HOME ||
                            intent?.getStringExtra("KEY_SCREEN") == "KEY_PREMIUM"

                    if (shouldOpenHome) {
                        openActivity(MainActivity::class.java)
                    }

                    finishActivity()
                }
            }
        )
    }

    // ==============================
    // EVENTBUS
    // ==============================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent) {
        // A payment event replays the current state to both fragments. hideFloatingView runs for
        // every event.
        if (message.equals("payment")) {
            currentService?.let { mirrorFragment?.onServiceMessageReceived(it) }
            currentService?.let { webFragment?.updateConnectionButton(it) }
        }
        hideFloatingView()
    }

    companion object Launcher {
        private const val KEY_CAST_PERMISSION_PENDING =
            "KEY_CAST_PERMISSION_PENDING"

        /**
         * The new-task variant below is for callers that are not an activity.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ScreenMirroringActivity::class.java)

        fun createNewTaskIntent(context: Context): Intent =
            Intent(context, ScreenMirroringActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    private fun displayImageOnDevice(s1: String) {
        // With no connected device or no MediaPlayer capability, nothing is sent. Results are only
        // logged.
        val mediaPlayer = CastSessionManager.getInstance().getConnectedDevice()
            ?.getCapability(
                MediaPlayer::class.java
            )
        mediaPlayer?.displayImage(
            MediaInfo.Builder(
                s1,
                "image/jpeg"
            ).setTitle("Screen Mirroring").build(),
            object : MediaPlayer.LaunchListener {
                override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject?) {
                    Logger2.log("onSuccess: ")
                }

                override fun onError(e: ServiceCommandError?) {
                    Logger2.log("serviceCommandError: " + e?.message)
                }
            }
        )
    }
}
