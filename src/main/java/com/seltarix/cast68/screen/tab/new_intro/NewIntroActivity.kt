/*
 * Runs a four-page onboarding flow: a welcome page, a turn-on-TV page, a loading page that finds
 * and connects a TV, and a last page that offers a yearly subscription. Page changes drive the UI.
 * Page 2 starts a main-looper progress runnable, and when that finishes it either skips ahead (no
 * devices in the view model) or starts a search so the start button can connect. Discovery
 * callbacks feed the view model only while a network is up, because the activity adds and removes
 * itself as a DiscoveryManager listener on network gain and loss. Connection runs through
 * selectAndConnect, connectToDevice, the shared deviceListener and dispatchDeviceReady, which
 * routes by TV type; most outcomes, failures included, end in showConnectedUi, whose animation end
 * moves to the last page.
 */
package com.seltarix.cast68.screen.tab.new_intro

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.animation.Animator
import android.graphics.Color
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingStateListener
import app.media.CastSessionManager
import app.media.core.DeviceViewModel as ConnectViewModel
import app.media.PairingDialog
import app.media.AnalyticsEvents
import app.media.IntroPagerAdapter
import com.seltarix.cast68.screen.tab.new_intro.TypeIntro as IntroStep
import app.media.PortChecker
import app.media.Logger2 as Logger
import app.media.MediaHelper
import app.media.PairingManager
import app.media.PinCodeDialog
import app.media.PinCodeDialog.PinCodeListener
import app.media.PremiumChecker
import app.media.TvTypeResolver
import app.media.ViewExtensions.hide
import app.media.ViewExtensions.show

import com.casttv.castforchromecast.screencast.R
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityNewIntroBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.TVObject
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class NewIntroActivity : Hilt_NewIntroActivity(), DiscoveryManagerListener {
    /**
     * Injected by Hilt before onCreate; purchases in this activity are started through
     * BillingHelper instead.
     */
    @Inject
    lateinit var ikBilling: IKBilling


    private lateinit var binding: ActivityNewIntroBinding

    /**
     * Product id passed to BillingHelper.purchase when the start button is pressed on page 3.
     */
    private val yearlyProductId = "sub_yearly_none_trial"

    /**
     * Recreated on every connectToDevice run and shown only for FIRST_SCREEN pairing; its callback
     * disconnects the current device.
     */
    private var connectingDialog: PairingDialog? = null
    /**
     * Recreated on every connectToDevice run and shown for PIN_CODE or MIXED pairing; a submitted
     * code goes to the device being connected.
     */
    private var pinDialog: PinCodeDialog? = null
    /**
     * Lets only the first onDeviceReady of a connection attempt dispatch; selectAndConnect resets
     * it to false.
     */
    private var deviceConnected = false

    /**
     * Back never leaves the flow. On pages 0 to 2 it advances one page like the start button, and
     * on page 3 it opens the premium screen without finishing this activity.
     */
    override fun onBackPressed() {
        when (binding.viewPager.currentItem) {
            0, 1, 2 -> {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }

            3 -> {
                openPremiumScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The billing listener is installed before any purchase can start from the start button;
        // onDestroy clears it.
        setupBilling()
        // The start button's action depends on the page. Pages 0 and 1 advance, page 2 connects to
        // the TV selected in the view model state, and page 3 buys the yearly product.
        binding.startButton.setOnClickListener {
            when (binding.viewPager.currentItem) {
                0, 1 -> {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
                2 -> {
                   AnalyticsEvents.trackAction("start_connect", "connect", "onboarding")
                    // selectedTv is nullable; with no selection the tap only logs the analytics
                    // event.
                    viewModel.state.value.selectedTv?.let { tv ->
                        selectAndConnect(tv)
                    }
                }

                3 -> {
                    AnalyticsEvents.trackAction("start_purchase", "purchase", "onboarding")
                    BillingHelper.purchase(
                        this,
                        yearlyProductId,
                        object : app.media.PurchaseListener {
                            // Only logs here; the move to MainActivity on success lives in
                            // onPurchaseSuccess set up in setupBilling.
                            override fun onBillingSuccess(productId: String) {
                                AnalyticsEvents.trackAction("success", "purchase", "onboarding")
                            }

                            override fun onBillingFail(
                                productId: String,
                                error: IKBillingError
                            ) {
                                // A failed purchase falls back to the full premium screen, so the
                                // user still sees the offer.
                                AnalyticsEvents.trackAction("fail", "purchase", "onboarding")
                                openPremiumScreen(
                                )
                            }

                            fun onPurchaseRestored(productId: String) {

                            }
                        }
                    )
                }
            }
        }
        // imageView is made visible when page 3 is selected; tapping it opens the premium screen.
        binding.imageView.setOnClickListener {
            openPremiumScreen()
        }
        // Discovery listening begins only once the system reports an available network, so it is
        // registered before the pager starts the loading page.
        registerNetworkCallback()
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the runnable stops it from touching the binding after the activity is
        // destroyed, since it reposts itself indefinitely.
        progressHandler.removeCallbacks(progressRunnable)
        BillingHelper.clearListener()
    }

    private fun openPremiumScreen() {
        // The KEY_SCREEN extra marks the intro as the screen that opened
        // PremiumEventVideoActivity.
        val intent = android.content.Intent(this, PremiumEventVideoActivity::class.java)
            .putExtra("KEY_SCREEN", "KEY_SCREEN_INTRO")
        startActivity(intent)
        MediaHelper.restoreActivity(this)
    }

    private fun disconnectDevice() {
        // Acts on the device that dispatchDeviceReady stored in CastSessionManager. Removing
        // deviceListener stops later callbacks from that device reaching this activity.
        CastSessionManager.getInstance().connectedDevice?.let { device ->
            if (device.isConnected)
                device.disconnect()
            device.removeListener(deviceListener)
            device.disconnect()
        }
    }

    private fun setupBilling() {
        BillingHelper.setListener(object : BillingStateListener {
            // Premium is activated before MainActivity is launched, and the intro is finished so
            // back does not return to it.
            override fun onPurchaseSuccess(productId: String, sku: String?) {
                PremiumChecker.activate()
                val myIntent = android.content.Intent(this@NewIntroActivity, MainActivity::class.java)
                startActivity(myIntent)
                finish()
            }

            override fun onBillingInitialized() {

            }

            override fun onBillingError(error: IKBillingError) {
            }

            override fun onPurchaseHistoryRestored() {
            }
        })
        // init runs after setListener, so callbacks raised during initialization find the listener
        // already in place.
        BillingHelper.init(this)
    }


    /**
     * Percentage shown on the loading page, starting at 3. Past 100 it keeps counting as a plain
     * tick counter, and it is never reset.
     */
    private var progress = 3
    private val progressHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Ticks every progressStepDelay ms while progress is below 100. From 3 to 100 that is 97 steps
     * of 50 ms, about 4.85 s. The tick at 100 bumps progress to 101 and waits 1000 ms. Only the
     * tick that sees 101 hides the progress views and picks the next step, and later ticks
     * continue once per second.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            // From 51% on, the title is drawn in white; this check repeats on every tick but only
            // sets the color.
            if (progress > 50) {
                binding.titleText.setTextColor(Color.WHITE)
            }
            if (progress == 101) {
                hide(binding.layout1)
                hide(binding.titleText)
                show(binding.startButton)
                // With no devices found, the connect step is skipped and the pager goes straight
                // to page 3. Otherwise the button gets its connect label and a new search starts,
                // and the user connects by tapping it.
                if (viewModel.state.value.devices.isEmpty())
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                else {
                    binding.startButton.setText(getString(R.string.a7p))
                    viewModel.startSearch()
                }
            }
            if (progress < 100) {
                progress++
                binding.titleText.setText("$progress%")
                binding.progressBar.setCurrentProgress(progress)
                progressHandler.postDelayed(this, progressStepDelay)
            } else {
                // The 1000 ms delay applies to every tick after 100, so the runnable keeps running
                // on page 2 until page 3 removes it.
                progress++
                progressHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * On API 24 and above the callback follows the default network; below that it listens to any
     * network with internet capability. onAvailable and onLost add and remove this activity as a
     * DiscoveryManager listener, so device events reach the view model only while a network is up.
     */
    private fun registerNetworkCallback() {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                DiscoveryManager.getInstance().addListener(this@NewIntroActivity)
            }

            override fun onLost(network: Network) {
                // Network disconnected
                DiscoveryManager.getInstance().removeListener(this@NewIntroActivity)
            }
        }
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }

    }

    /**
     * The add order fixes the page indexes used by onBackPressed, the start button and
     * onPageSelected: 0 welcome, 1 turn on, 2 connect loading, 3 done. Reordering these requires
     * matching changes in all three places.
     */
    private fun setupViewPager() {
        val adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
        adapter.add(NewIntroFragment.newInstance(IntroStep.WELCOME))
        adapter.add(NewIntroFragment.newInstance(IntroStep.TURN_ON))
        adapter.add(NewIntroFragment.newInstance(IntroStep.CONNECT_LOADING))
        adapter.add(NewIntroFragment.newInstance(IntroStep.DONE))

        binding.viewPager.adapter = adapter
        // Pages change only through code, so the page-index handlers stay in step with what the
        // user sees.
        binding.viewPager.isUserInputEnabled = false // ra lệnh cấm swipe
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.startButton.setText(getString(R.string.pg))
                        AnalyticsEvents.trackAction("welcome", "screen", "screen_active")
                    }

                    1 -> {
                        binding.startButton.setText(getString(R.string.hq))
                        AnalyticsEvents.trackAction("turn_on_tv", "screen", "screen_active")
                    }

                    // Entering page 2 hides the start button and posts the progress runnable,
                    // which shows the button again at 101. Because progress is never reset,
                    // re-entering this page continues from the current value.
                    2 -> {
                        hide(binding.startButton)
                        show(binding.layout1)
                        show(binding.titleText)
                        progressHandler.post(progressRunnable)
                        AnalyticsEvents.trackAction("loading_device", "screen", "screen_active")
                    }

                    // Stops the once-per-second ticks that continue after progress passes 101.
                    3 -> {
                        show(binding.imageView)
                        progressHandler.removeCallbacks(progressRunnable)
                        binding.startButton.setText(getString(R.string.hq))
                        AnalyticsEvents.trackAction("all_set", "screen", "screen_active")
                    }
                }
            }
        })
        binding.indicatorView.apply {
            e(resources.getDimension(R.dimen.ey))
            d(resources.getDimension(R.dimen.l_))
            setupWithViewPager(binding.viewPager)
            a()
        }
    }

    /**
     * Disables the start button so a second tap cannot start another connection; the end of
     * showConnectedUi's animation enables it again.
     */
    private fun showConnecting() {
        binding.startButton.isEnabled = false
        show(binding.linearLayout)
        show(binding.lottieAnimation1)
        hide(binding.lottieAnimation3)
        hide(binding.lottieAnimation2)
        binding.subtitleText.setText(getString(R.string.hj))
    }

    private fun showConnectedUi() {
        // Wrapped in runOnUiThread because it is called from device, port-check, remote-connection
        // and pairing callbacks as well as from the main thread.
        runOnUiThread {
            show(binding.linearLayout)
            hide(binding.lottieAnimation1)
            show(binding.lottieAnimation2)
            binding.subtitleText.setText(getString(R.string.hi))
            binding.lottieAnimation2.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // When the success animation ends, the pager moves to page 3, the button is
                // re-enabled, and a "key_connect" MessageEvent is posted on the default EventBus.
                override fun onAnimationEnd(animation: Animator) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                    hide(binding.linearLayout)
                    binding.startButton.isEnabled = true
                    EventBus.getDefault()
                        .post(MessageEvent("key_connect"))
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            binding.lottieAnimation2.playAnimation()
        }
    }

    private fun dispatchDeviceReady(device: ConnectableDevice) {
        // Stores the device as the session's connected device, then routes by TvTypeResolver type;
        // types without a dedicated path go straight to the connected UI. Both Android TV types
        // call connectAndroidTv, which uses the pending device set in selectAndConnect, not this
        // device.
        runOnUiThread {
            CastSessionManager.getInstance().setConnectedDevice(device)
            deviceConnected = true
            when (TvTypeResolver.getTvType(device)) {
                TvTypeResolver.ANDROID_TV -> connectAndroidTv()
                TvTypeResolver.ANDROID_TV_ALT -> connectAndroidTv()
                TvTypeResolver.PAIRING_TV -> requestPairing(device)
                TvTypeResolver.LEGACY_TV -> connectLegacyDevice(device)
                else -> showConnectedUi()
            }
        }
    }

    private fun connectToDevice(device: ConnectableDevice) {
        // Shows the connecting state at once, then, after a 1000 ms main-looper delay, attaches
        // deviceListener, requests PIN_CODE pairing and connects. Both dialogs are replaced on
        // each call, so the listener shows the ones for the latest attempt.
        runOnUiThread {
            showConnecting()
            Handler(Looper.getMainLooper()).postDelayed({
                device.addListener(deviceListener)
                device.setPairingType(DeviceService.PairingType.PIN_CODE)
                device.connect()
                connectingDialog = PairingDialog(this@NewIntroActivity) {
                    disconnectDevice()
                }
                pinDialog = PinCodeDialog.create(this@NewIntroActivity, true)
                pinDialog?.setListener(object : PinCodeListener {
                    override fun onSubmit(pinCode: String) {
                        device.sendPairingKey(pinCode)
                    }

                    override fun onCancel() {
                        // Cancelling does not disconnect; it sends a fixed key to the device.
                        device.sendPairingKey("1")
                    }
                })
            }, 1000)
        }
    }

    /**
     * Shared by every connection attempt; disconnectDevice detaches it from the connected device.
     */
    private val deviceListener = object : ConnectableDeviceListener {

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            Logger.log("onPairingRequired")
            // FIRST_SCREEN shows the pairing dialog. PIN_CODE and MIXED hide the connecting panel
            // and show the PIN dialog. Any other pairing type is ignored.
            when (pairingType) {

                DeviceService.PairingType.FIRST_SCREEN -> {
                    connectingDialog?.show()
                }

                DeviceService.PairingType.PIN_CODE,
                DeviceService.PairingType.MIXED -> {
                    hide(binding.linearLayout)
                    pinDialog?.show()
                }

                else -> {
                }
            }
        }

        override fun onConnectionFailed(
            device: ConnectableDevice,
            error: ServiceCommandError
        ) {
            Logger.log("onConnectionFailed")
            // A failed connection still plays the connected animation and moves to page 3, so
            // onboarding carries on.
            showConnectedUi()
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: MutableList<String>,
            removed: MutableList<String>
        ) {
            Logger.log("onCapabilityUpdated")
        }

        override fun onDeviceReady(device: ConnectableDevice) {
            Logger.log("onDeviceReady")
            // dispatchDeviceReady also sets the flag, but only inside runOnUiThread. Setting it
            // here too blocks a second onDeviceReady that arrives before that block runs.
            if (!deviceConnected) {
                dispatchDeviceReady(device)
                deviceConnected = true
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Logger.log("onDeviceDisconnected")
        }
    }

    /**
     * Holds discovered devices, the selected TV and search state. The discovery callbacks below
     * write to it; the progress runnable and the start button read it.
     */
    private val viewModel: ConnectViewModel by viewModels()

    /* ------------------------------------------------------------------ */
    /* DiscoveryManagerListener                                            */
    /* ------------------------------------------------------------------ */

    override fun onDeviceAdded(
        manager: DiscoveryManager,
        device: ConnectableDevice?
    ) {
        // onDeviceUpdated also calls addDevice, so addDevice receives devices that are already in
        // the list.
        device?.let { viewModel.addDevice(it) }
    }

    override fun onDeviceRemoved(
        manager: DiscoveryManager,
        device: ConnectableDevice?
    ) {
        device?.let { viewModel.removeDevice(it) }
    }

    override fun onDeviceUpdated(
        manager: DiscoveryManager,
        device: ConnectableDevice?
    ) {
        device?.let { viewModel.addDevice(it) }
    }

    override fun onDiscoveryFailed(
        manager: DiscoveryManager,
        error: ServiceCommandError?
    ) {
        // Discovery failure is only forwarded to the view model; the progress runnable still
        // decides the next page from the device list.
        viewModel.onDiscoveryFailed()
    }

    // Connects at once to a webOS, Roku or FireTV service; otherwise prefers Chromecast, then the first device
    fun selectAndConnect(it: TVObject) {
        // Resets per-attempt state: it clears the ready guard, drops any current session device,
        // marks the session as refreshing, and makes the first entry the selected device by
        // default.
        deviceConnected = false
        CastSessionManager.getInstance().disconnectDevice()
        CastSessionManager.getInstance().isRefreshing = true
        CastSessionManager.getInstance().setSelectedDevice(it.arrType[0])

        // With a single entry that entry becomes the pending device for connectAndroidTv.
        if (it.arrType.size == 1) {
            CastSessionManager.getInstance().setPendingDevice(it.arrType[0])
            it.arrType[0]?.let { d -> connectToDevice(d) }
        } else {
            // The last Chromecast entry becomes the target and the last AndroidTV entry becomes
            // pending. Example: [AndroidTV, Chromecast] sets index 0 as pending and selects and
            // connects index 1. If that device resolves as an Android TV type, connectAndroidTv
            // then uses index 0. With [Chromecast, Roku], index 1 connects inside the loop and the
            // Chromecast entry is never used.
            var hasVideoTv = false
            var targetDevice = -1
            for (i in it.arrType.indices) {
                if (hasService(it.arrType[i], "Chromecast")) {
                    hasVideoTv = true
                    targetDevice = i
                }
                if (hasService(it.arrType[i], "AndroidTV")) {
                    CastSessionManager.getInstance().setPendingDevice(it.arrType[i])
                }
                if (hasService(it.arrType[i], "webOS TV") ||
                    hasService(it.arrType[i], "Roku") ||
                    hasService(it.arrType[i], "FireTV")
                ) {
                    connectToDevice(it.arrType[i])
                    return
                }
            }
            if (hasVideoTv) {
                CastSessionManager.getInstance().setSelectedDevice(it.arrType[targetDevice])
                connectToDevice(it.arrType[targetDevice])
            } else {
                connectToDevice(it.arrType[0])
            }
        }
    }

    /**
     * Matches by case-insensitive substring, first against serviceId and then against
     * connectedServiceNames. For example, "AndroidTV" also matches a name containing "AndroidTV2".
     */
    private fun hasService(
        device: ConnectableDevice,
        serviceId: String
    ): Boolean {
        device.serviceId?.let {
            if (it.contains(serviceId, ignoreCase = true)) return true
        }
        device.connectedServiceNames?.let {
            if (it.contains(serviceId, ignoreCase = true)) return true
        }
        return false
    }

    private fun connectLegacyDevice(it: ConnectableDevice) {
        // Shows a ConnectingDialog and checks port 8002; on failure it checks 8001 with the flag
        // set to true. Success or failure on either port shows the connected UI and dismisses the
        // dialog, so onboarding advances either way.
        val dialog = app.media.ConnectingDialog(this)
        dialog.show()
        val connector = PortChecker.getInstance(this)
        connector.check(it.ipAddress, 8002, false, object :
            app.media.PortCheckCallbacks.Listener {
            override fun onSuccess() {
                showConnectedUi()
                dialog.dismiss()
            }

            override fun onFailure(error: String) {
                connector.check(it.ipAddress, 8001, true, object :
                    app.media.PortCheckCallbacks.Listener {
                    override fun onSuccess() {
                        showConnectedUi()
                        dialog.dismiss()
                    }

                    override fun onFailure(error: String) {
                        showConnectedUi()
                        dialog.dismiss()
                    }
                })
            }
        })
    }

    private fun connectAndroidTv() {
        // Works on the pending device from selectAndConnect. It falls back to the connected UI
        // when that device is null, when TvTypeResolver reports no Android TV support, or when
        // neither AndroidTV nor AndroidTV2 is present.
        val device = CastSessionManager.getInstance().pendingDevice
        if (device == null) {
            showConnectedUi()
            return
        }
        if (TvTypeResolver.isAndroidTvSupported()) {
            if (device.getServiceByName("AndroidTV") != null ||
                device.getServiceByName("AndroidTV2") != null
            ) {
                // The secure flag chooses the service whose port is used: AndroidTV when false,
                // AndroidTV2 when true. The same flag goes to initialize.
                val isSecure = TvTypeResolver.isSecureConnection()
                val port =
                    if (!isSecure) device.getServiceByName("AndroidTV").serviceDescription.port
                    else device.getServiceByName("AndroidTV2").serviceDescription.port
                app.media.RemoteConnection.getInstance(
                    this@NewIntroActivity
                ).initialize(device.ipAddress, port, isSecure)

                app.media.RemoteConnection.getInstance(this@NewIntroActivity).setListener(object :
                    app.media.RemoteConnection.ConnectionListener {
                    // A connect and a connection failure both end in the connected UI; only
                    // onPaired needs user input.
                    override fun onConnected() {
                        showConnectedUi()
                    }

                    override fun onConnectionFailed() {
                        showConnectedUi()

                    }

                    // Asks for a PIN in a new non-cancellable-flagged dialog: submitting passes it
                    // to provideSecret, and cancelling disconnects the remote connection. The
                    // isDestroyed check keeps the dialog from being shown after the activity is
                    // gone, since this callback can arrive late.
                    override fun onPaired() {
                        val callback = object : PinCodeListener {
                            override fun onSubmit(pinCode: String) {
                                app.media.RemoteConnection
                                    .getInstance(this@NewIntroActivity)
                                    .provideSecret(pinCode)
                            }

                            override fun onCancel() {
                                app.media.RemoteConnection
                                    .getInstance(this@NewIntroActivity)
                                    .disconnect()
                            }
                        }
                        runOnUiThread {
                            hide(binding.linearLayout)
                            val dialog = app.media.PinCodeDialog.create(
                                this@NewIntroActivity,
                                false
                            )
                            dialog.setListener(callback)
                            if (!isDestroyed)
                                dialog.show()
                        }
                    }
                })
            } else {
                showConnectedUi()
            }
        } else {
            showConnectedUi()
        }
    }

    private fun requestPairing(device: ConnectableDevice) {
        // First tries PairingManager with no key; on success it shows the connected UI. Otherwise
        // it asks for a password and retries once with it. Every outcome of the retry, an error, a
        // close and cancelling the dialog all end in the connected UI too.
        app.media.PairingManager.instance.connect(this, null, app.media.PairingManager
            .PAIRING_SERVICE, device.ipAddress, object : app.media.PairingManager.Callback {
            override fun onResult(success: Boolean) {
                if (success) {
                    showConnectedUi()
                } else {
                    val dialog = app.media.PasswordInputDialog(this@NewIntroActivity)
                    dialog.setListener { psk ->
                        app.media.PairingManager
                            .instance
                            .connect(
                                this@NewIntroActivity,
                                psk,
                                PairingManager.PAIRING_SERVICE,
                                device.ipAddress,
                                object : app.media.PairingManager.Callback {
                                    override fun onResult(success: Boolean) {
                                        showConnectedUi()
                                    }

                                    override fun onError(result: Boolean) {
                                        showConnectedUi()
                                    }

                                    override fun onClosed() {
                                        showConnectedUi()
                                    }
                                })
                    }
                    dialog.setOnCancelListener { showConnectedUi() }
                    dialog.show()
                }
            }

            override fun onError(result: Boolean) {
                showConnectedUi()
            }

            override fun onClosed() {
                showConnectedUi()
            }
        })
    }

    companion object {
        /**
         * Kept in the companion object, so the 50 ms step delay of the progress runnable is shared
         * by every instance of the activity.
         */
        private var progressStepDelay: Long = 50
    }
}
