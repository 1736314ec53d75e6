/*
 * Lists the casting devices that Connect SDK discovery finds on the current network and guides the
 * user through connecting to one of them. Discovery callbacks and network changes rebuild a list
 * of TVObject entries grouped by name, which the inner adapter renders. A click picks one device
 * from the group and calls connect on it after a one-second delay. Once the device reports ready,
 * its resolved TV type selects a follow-up step: remote pairing, password pairing, a port probe,
 * or none. Most paths end in finishConnectAttempt, whose animation leads to a rate dialog or
 * interstitial and then closes the screen. The deviceConnected and fromTutorial flags and the
 * shared CastSessionManager fields carry state between these steps.
 */
package com.seltarix.cast68.screen.tab.connect

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.AdShowHelper
import app.media.AdCallback
import app.media.AdEventListener
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import app.media.CastSessionManager
import app.media.PairingDialog
import app.media.PairingManager
import app.media.PasswordInputDialog
import app.media.PinCodeDialog
import app.media.PortCheckCallbacks
import app.media.PortChecker
import app.media.PrefKeys
import app.media.PremiumChecker
import app.media.RateDialog
import app.media.RemoteConnection
import app.media.RokuController
import app.media.SpacingItemDecoration
import app.media.TvDeviceTracker
import app.media.TvTypeResolver
import app.media.MediaHelper
import app.media.ConnectingDialog
import app.media.hide
import app.media.onClick
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.databinding.ActivityConnectBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.TVObject
import com.seltarix.cast68.screen.tab.browser.FileBrowserActivity
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as DiscoveryManagerListener only when the network callback reports an available
 * network, and onDestroy removes it again.
 */
class ConnectActivity : BasePremiumActivity(), DiscoveryManagerListener {

    private var binding: ActivityConnectBinding? = null
    private var adapter: DeviceAdapter? = null
    /**
     * Raw discovered devices copied from DiscoveryManager.compatibleDevices. The added and updated
     * callbacks and refreshDeviceList rebuild it, onDeviceRemoved trims it, and a discovery
     * failure empties it.
     */
    private val devices = ArrayList<ConnectableDevice>()
    /**
     * Last grouped list produced by buildDeviceList, which overwrites it on every call; onDestroy
     * reports each entry to TvDeviceTracker.
     */
    private var tvList = ArrayList<TVObject>()

    /**
     * Set when the tutorial header button or the connect container is clicked. It makes a back
     * press show an interstitial before finishing, instead of finishing at once.
     */
    private var fromTutorial = false
    /**
     * Connecting dialog shown only by connectLegacy; finishConnectAttempt and cleanupConnection
     * dismiss it if it is still showing.
     */
    private var dialog: ConnectingDialog? = null
    /**
     * False until the first onResume, so the screen-active event is sent with false once and with
     * true on every later resume.
     */
    private var createReported = false
    /**
     * Both dialogs are recreated by setupDevice on each attempt and shown from onPairingRequired.
     * They stay null until the first attempt, so the null-safe show calls do nothing before then.
     */
    private var pinDialog: PinCodeDialog? = null
    private var pairingDialog: PairingDialog? = null
    /**
     * Lets onDeviceReady dispatch only once per attempt; each list item click clears it.
     */
    private var deviceConnected = false

    private val emptyValue = ""
    // ======================== Lifecycle ========================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MediaHelper.setStatusBarColor2(this, R.color.b9)
        binding = ActivityConnectBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Order matters: setupRecyclerView must create the adapter before refreshDeviceList fills
        // it, otherwise the null-safe updateItems is skipped and the list stays empty until a
        // discovery callback arrives.
        setupViews()
        setupClickListeners()
        setupRecyclerView()
        // The discovery listener is attached from the network callback, not directly here.
        registerNetworkCallback()
        refreshDeviceList()
        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenActive("on_create_connect", createReported)
        createReported = true
        if (binding?.bannerAd?.C() == true) {
            binding?.bannerAd?.K(null)
        } else if (binding?.adView?.C() == true) {
            binding?.adView?.K(null)
        }

        // Retries the native ad only when both ad containers are hidden, which is the state
        // loadBannerAd's failure path leaves behind.
        if (!PremiumChecker.isPremium() && !PremiumChecker.isAdFree()) {
            if (binding?.bannerAd?.visibility == View.GONE && binding?.adView?.visibility == View.GONE) {
                loadNativeAd()
            }
        }
    }

    override fun onBackPressed() {
        // Rebuilds the grouped list only to test whether it is empty. This also rewrites tvList
        // and sends the device-loaded analytics event. With no listed devices it stores
        // show_native_home as true.
        val list = buildDeviceList(devices)
        if (list.isEmpty()) {
            SharedPrefsUtil.instance.putValue("show_native_home", true)
        }
        // The fromTutorial path goes through showInterstitial, whose fail and dismiss callbacks
        // both call finishActivity, so the screen closes either way.
        if (fromTutorial) {
            showInterstitial("back_connect")
        } else {
            finishActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same callback instance that registerNetworkCallback saved.
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        DiscoveryManager.getInstance().removeListener(this)
        for (obj in tvList) {
            TvDeviceTracker.instance.reportDeviceLoaded(obj)
        }
        // connectedDevice may be null or may never have had this listener; the !! exception and
        // any other error are caught and logged.
        try {
            CastSessionManager.instance.connectedDevice!!.removeListener(deviceListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ======================== Discovery Callbacks ========================
    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) {
        // Work is posted through Util.runOnUI because it touches views. Added and updated devices
        // trigger a full resync from compatibleDevices instead of inserting only the new device.
        // The result is then diffed against the adapter's current items.
        Util.runOnUI {
            devices.clear()
            devices.addAll(DiscoveryManager.getInstance().compatibleDevices.values)
            val list = buildDeviceList(devices)
            adapter?.updateWithDiff(list)
            // A non-empty grouped list shows bottomLayout and hides scrollView; an empty one does
            // the reverse. The two are never visible together.
            if (list.isNotEmpty()) {
                binding?.scrollView?.visibility = View.GONE
                binding?.bottomLayout?.visibility = View.VISIBLE
            } else {
                binding?.scrollView?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
            }
        }
    }

    override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) {
        // Same resync as onDeviceAdded, except that the adapter is diffed after the visibility
        // toggle.
        Util.runOnUI {
            devices.clear()
            devices.addAll(DiscoveryManager.getInstance().compatibleDevices.values)
            val list = buildDeviceList(devices)
            if (list.isNotEmpty()) {
                binding?.scrollView?.visibility = View.GONE
                binding?.bottomLayout?.visibility = View.VISIBLE
            } else {
                binding?.scrollView?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
            }
            adapter?.updateWithDiff(list)
        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
        Util.runOnUI {
            // Only the reported device is dropped from the local copy, and nothing is re-read from
            // DiscoveryManager. A group that still has other devices under the same name stays
            // listed.
            devices.remove(device)
            val list = buildDeviceList(devices)
            if (list.isNotEmpty()) {
                binding?.scrollView?.visibility = View.GONE
                binding?.bottomLayout?.visibility = View.VISIBLE
            } else {
                binding?.scrollView?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
            }
            adapter?.updateWithDiff(list)
        }
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
        Util.runOnUI {
            // A failure empties the local list, so the grouped list is always empty here and the
            // empty-state views are shown.
            devices.clear()
            val list = buildDeviceList(devices)
            if (list.isNotEmpty()) {
                binding?.scrollView?.visibility = View.GONE
                binding?.bottomLayout?.visibility = View.VISIBLE
            } else {
                binding?.scrollView?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
            }
            adapter?.updateWithDiff(list)
        }
    }

    // ======================== Device Listener ========================
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // Only the first ready report after an item click reaches onDeviceReadyDispatch; later
        // reports are ignored until a new click clears the flag.
        override fun onDeviceReady(device: ConnectableDevice) {
            if (!deviceConnected) {
                onDeviceReadyDispatch(device)
                deviceConnected = true
            }
        }

        // Disconnects and capability changes are ignored on this screen.
        override fun onDeviceDisconnected(device: ConnectableDevice) {}
        override fun onCapabilityUpdated(device: ConnectableDevice, added: List<String>, removed: List<String>) {}

        // Failure path: analytics event, toast, the scan animation from showConnectFailed, then
        // cleanupConnection. cleanupConnection acts on CastSessionManager.connectedDevice, not on
        // the device passed in here.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            AnalyticsEvents.trackConnect("connect_failed", device)
            Toast.makeText(this@ConnectActivity, "Connect failed", Toast.LENGTH_SHORT).show()
            showConnectFailed()
            cleanupConnection()
        }

        // FIRST_SCREEN shows the pairing dialog at once. PIN_CODE and MIXED wait one second on the
        // main looper before showing the PIN dialog. Every other type is ignored.
        override fun onPairingRequired(device: ConnectableDevice, service: DeviceService, pairingType: DeviceService.PairingType) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> try {
                    pairingDialog?.show()
                } catch (e: Exception) { e.printStackTrace() }
                DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> try {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            // The posted runnable can run after the activity has gone, so it
                            // returns early once the activity is finishing or destroyed.
                            if (isDestroyed || isFinishing) return@postDelayed
                            // Hides the connecting overlay before the PIN dialog appears.
                            if (binding?.listContainer != null) binding?.listContainer?.visibility = View.GONE
                            pinDialog?.show()
                        } catch (e: Exception) { e.printStackTrace() }
                    }, 1000)
                } catch (e: Exception) { e.printStackTrace() }
                else -> {}
            }
        }
    }

    // ======================== Device Ready Dispatcher ========================
    private fun onDeviceReadyDispatch(device: ConnectableDevice) {
        // Runs on the UI thread because later steps show dialogs and animations. The device is
        // stored as the session device before branching, so finishConnectAttempt and
        // cleanupConnection see it.
        runOnUiThread {
            CastSessionManager.instance.connectedDevice = device
            SharedPrefsUtil.instance.putValue("KEY_TV_CONNECTED", emptyValue)
            deviceConnected = true
            // Both Android TV variants open a RemoteConnection for pendingDevice. The PIN type
            // does password pairing, DIAL does a port probe, and any other type counts as
            // connected at once. Only the legacy Android TV branch sends no connected event at
            // this point.
            val tvType = TvTypeResolver.resolveType(device)
            if (tvType == TvTypeResolver.TYPE_ANDROID_TV) {
                AnalyticsEvents.trackConnect("connected", device)
                connectAndroidTv(false)
            } else if (tvType == TvTypeResolver.TYPE_ANDROID_TV_LEGACY) {
                connectAndroidTv(true)
            } else if (tvType == TvTypeResolver.TYPE_PIN) {
                AnalyticsEvents.trackConnect("connected", device)
                connectViaPairing(device)
            } else if (tvType == TvTypeResolver.TYPE_DIAL) {
                AnalyticsEvents.trackConnect("connected", device)
                connectLegacy(device)
            } else {
                AnalyticsEvents.trackConnect("connected", device)
                finishConnectAttempt()
            }
        }
    }

    // ======================== Connection Helpers ========================
    private fun connectViaPairing(device: ConnectableDevice) {
        // The first attempt passes a null password. Success finishes the attempt; a failed result
        // asks for a password and retries once; an error or close finishes without a retry.
        PairingManager.instance.connect(this, null, PairingManager.PAIRING_SERVICE, device.ipAddress, object : PairingManager.Callback {
            override fun onResult(success: Boolean) {
                if (success) {
                    finishConnectAttempt()
                } else {
                    // Ask for a password and retry the pairing with it
                    val dialog = PasswordInputDialog(this@ConnectActivity)
                    // Whatever the retry reports, the attempt is finished, so no second password
                    // prompt follows.
                    dialog.setListener { password ->
                        PairingManager.instance.connect(this@ConnectActivity, password, PairingManager.PAIRING_SERVICE, device.ipAddress, object : PairingManager.Callback {
                            override fun onError(result: Boolean) { finishConnectAttempt() }
                            override fun onClosed() { finishConnectAttempt() }
                            override fun onResult(success: Boolean) { finishConnectAttempt() }
                        })
                    }
                    // Cancelling the password prompt also ends the attempt.
                    dialog.setOnCancelListener { finishConnectAttempt() }
                    dialog.show()
                }
            }
            override fun onError(result: Boolean) { finishConnectAttempt() }
            override fun onClosed() { finishConnectAttempt() }
        })
    }

    // ======================== Device List Builder ========================
    private fun buildDeviceList(connectableDevices: ArrayList<ConnectableDevice>): ArrayList<TVObject> {
        // Groups devices by display name, ignoring case, into TVObject entries. Example: a
        // Chromecast named Living Room and a webOS device named living room give one entry, Living
        // Room, holding both devices in discovery order.
        val list = ArrayList<TVObject>()
        try {
            val size = connectableDevices.size
            for (i in 0 until size) {
                val device = connectableDevices[i]
                // Devices whose connectedServiceNames is null are skipped entirely.
                if (device.connectedServiceNames != null) {
                    val serviceId = device.serviceId
                    // DIAL devices are never listed. A DIAL device that matches the fire tv names
                    // and has a friendly name and a non-empty IP only records its address in
                    // deviceAddresses, keyed by friendly name. A later device with the same name
                    // overwrites the earlier entry.
                    if (serviceId.equals("DIAL", ignoreCase = true)) {
                        if (TvTypeResolver.matchesServiceName(device, "firetv,fire tv") && device.friendlyName != null) {
                            if (device.ipAddress.length > 0) {
                                deviceAddresses[device.friendlyName] = device.ipAddress
                            }
                        }
                    } else {
                        // Uses modelName when friendlyName is null.
                        val nameProp: String = if (device.friendlyName != null) device.friendlyName else device.modelName
                        val arrayList2 = ArrayList<ConnectableDevice>()
                        arrayList2.add(device)
                        if (list.size == 0) {
                            list.add(TVObject(nameProp, arrayList2))
                        } else {
                            // Devices with the same name are grouped into one entry
                            var addedStep = 1
                            val size2 = list.size
                            for (j in 0 until size2) {
                                if (nameProp.equals(list[j].tvName, ignoreCase = true)) {
                                    list[j].arrType.add(device)
                                    addedStep = 0
                                    break
                                }
                                addedStep = 2
                            }
                            if (addedStep != 0) {
                                list.add(TVObject(nameProp, arrayList2))
                            }
                        }
                    }
                }
            }
            // Fires on every rebuild, including the ones from a back press and from each discovery
            // callback.
            AnalyticsEvents.trackDeviceLoaded(list.size)
        } catch (e: Exception) { e.printStackTrace() }
        tvList.clear()
        tvList.addAll(list)
        return list
    }

    private val wifiSsid: String
        get() {
            val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wm.connectionInfo.ssid
        }

    /**
     * Used as the pairing dialog's callback. It acts on CastSessionManager.connectedDevice, which
     * is set only once some device has reached ready.
     */
    private fun disconnectDevice() {
        val device = CastSessionManager.instance.connectedDevice
        if (device != null) {
            if (device.isConnected) device.disconnect()
            device.removeListener(deviceListener)
            device.disconnect()
        }
    }

    // ======================== Activity Redirect ========================
    private fun setupClickListeners() {
        // thirdLayout and connectContainer set fromTutorial, so a later back press shows an
        // interstitial. middleLayout opens the same tutorial but leaves the flag unchanged.
        binding?.headerBinding?.thirdLayout?.onClick {
            fromTutorial = true
            startActivity(Intent(this, TutorialActivity::class.java))
            MediaHelper.restoreActivity(this)
        }
        binding?.connectContainer?.onClick {
            fromTutorial = true
            openFileBrowser()
        }
        binding?.headerBinding?.firstLayout?.onClick {
            // The header back button reuses onBackPressed, including its ad-then-finish logic.
            onBackPressed()
        }
        binding?.middleLayout?.onClick {
            AnalyticsEvents.trackFaq("click_hty_connect")
            startActivity(Intent(this, TutorialActivity::class.java))
            MediaHelper.restoreActivity(this)
        }
        binding?.topLayout?.onClick {
            openMessenger()
        }
    }

    private fun setupRecyclerView() {
        // Each click clears deviceConnected and asks the session manager to drop the previous
        // device before a device from the tapped group is chosen.
        adapter = DeviceAdapter(ArrayList(), this, object : ItemClickListener {
            override fun onItemClick(tvObject: TVObject, position: Int) {
                try {
                    deviceConnected = false
                    CastSessionManager.instance.disconnectDevice()
                    CastSessionManager.instance.isRefreshing = true
                    // selectedDevice defaults to the first device in the group; only the
                    // Chromecast fallback below replaces it.
                    CastSessionManager.instance.selectedDevice = tvObject.arrType[0]
                    // A single-device entry is also stored as pendingDevice, which
                    // connectAndroidTv reads after the device becomes ready.
                    if (tvObject.arrType.size == 1) {
                        CastSessionManager.instance.pendingDevice = tvObject.arrType[0]
                        if (tvObject.arrType[0] != null) connectDevice(tvObject.arrType[0])
                    } else {
                        var cast = false
                        var index = 0
                        val size = tvObject.arrType.size
                        var hasCast = false
                        // Scans the group: the last Chromecast index is kept, any AndroidTV device
                        // becomes pendingDevice, and the first webOS, Roku or FireTV device is
                        // connected at once, which ends the scan. Example: [Chromecast, AndroidTV]
                        // connects the Chromecast at index 0 with AndroidTV pending; [AndroidTV,
                        // Roku] connects the Roku at index 1.
                        for (i in 0 until size) {
                            if (hasService(tvObject.arrType[i], "Chromecast")) {
                                hasCast = true
                                index = i
                            }
                            if (hasService(tvObject.arrType[i], "AndroidTV")) {
                                CastSessionManager.instance.pendingDevice = tvObject.arrType[i]
                            }
                            if (hasService(tvObject.arrType[i], "webOS TV") || hasService(tvObject.arrType[i], "Roku") || hasService(tvObject.arrType[i], "FireTV")) {
                                connectDevice(tvObject.arrType[i])
                                cast = true
                                break
                            }
                        }
                        // Without a webOS, Roku or FireTV match, the remembered Chromecast is
                        // used, or the first device if there is none.
                        if (!cast) {
                            if (hasCast) {
                                CastSessionManager.instance.selectedDevice = tvObject.arrType[index]
                                connectDevice(tvObject.arrType[index])
                            } else {
                                connectDevice(tvObject.arrType[0])
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        })
        binding?.deviceList?.addItemDecoration(SpacingItemDecoration(this.resources))
        binding?.deviceList?.layoutManager = LinearLayoutManager(this)
        binding?.deviceList?.adapter = adapter
    }

    /**
     * True until the first network availability, so the initial callback can be told apart from
     * later reconnects.
     */
    private var firstLaunch = true

    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private fun registerNetworkCallback() {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Runs on the main dispatcher in lifecycleScope, so the coroutine can touch views
                // and is cancelled along with the activity.
                this@ConnectActivity.lifecycleScope.launch(Dispatchers.Main) {
                    // The first availability only attaches the listener, since onCreate already
                    // filled the list. Each later availability waits two seconds, resyncs the
                    // list, then attaches the listener again to match the removal in onLost.
                    if (firstLaunch) {
                        DiscoveryManager.getInstance().addListener(this@ConnectActivity)
                        firstLaunch = false
                    } else {
                        delay(2000L)
                        refreshDeviceList()
                        DiscoveryManager.getInstance().addListener(this@ConnectActivity)
                    }
                }
            }
            override fun onLost(network: Network) {
                // Detaches discovery while the network is lost, so the list keeps its last content
                // until the network returns.
                DiscoveryManager.getInstance().removeListener(this@ConnectActivity)
            }
        }
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = callback
        // API 24 and above follow the default network; older versions register a request with a
        // single capability.
        if (Build.VERSION.SDK_INT >= 24) {
            cm.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder().addCapability(12).build()
            cm.registerNetworkCallback(request, callback)
        }
    }

    /**
     * Does a full reset with updateItems (layout animation plus notifyDataSetChanged) instead of a
     * diff. The visibility toggle here uses the raw compatibleDevices count, whereas the discovery
     * callbacks use the grouped list.
     */
    private fun refreshDeviceList() {
        devices.clear()
        devices.addAll(DiscoveryManager.getInstance().compatibleDevices.values)
        adapter?.updateItems(buildDeviceList(devices))
        val z = DiscoveryManager.getInstance().compatibleDevices.values.isNotEmpty()
        if (z) {
            binding?.scrollView?.visibility = View.GONE
            binding?.bottomLayout?.visibility = View.VISIBLE
        } else {
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.bottomLayout?.visibility = View.GONE
        }
    }

    private fun setupViews() {
        binding?.headerBinding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(this, R.color.b9))
        binding?.headerBinding?.headerTitle?.text = getString(R.string.hj)
        // The subtitle appends the current SSID to a string resource.
        binding?.subtitleText?.text = getString(R.string.hf) + " " + wifiSsid
        binding?.headerBinding?.thirdLayout?.show()
        binding?.headerBinding?.secondLayout?.hide()
    }

    private fun loadNativeAd() {
        // Checks only isPremium; onResume adds the ad-free check before it calls this method
        // again.
        if (PremiumChecker.isPremium()) {
            binding?.adView?.hide()
            binding?.bannerAd?.hide()
        } else {
            binding?.bannerAd?.let { view ->
                AdShowHelper.instance.showLayoutAd(view, R.layout.kc, R.layout.kd, this, "native_connect", object :
                    AdEventListener {
                    override fun onAdShowFail(error: IKAdError) {
                        // If the native ad fails, the banner slot is tried instead.
                        loadBannerAd()
                    }

                    override fun onAdShowed() {}
                })
            }
        }
    }

    private fun loadBannerAd() {
        // Swaps the slots before the banner request: adView is shown and bannerAd is hidden.
        binding?.adView?.show()
        binding?.bannerAd?.hide()
        binding?.adView?.let { view ->
            AdShowHelper.instance.showLayoutAd(view, R.layout.kc, R.layout.kd, this, "banner_connect", object :
                AdEventListener {
                override fun onAdShowFail(error: IKAdError) {
                    // When the banner also fails, both slots end up hidden, which lets onResume
                    // retry the native ad.
                    binding?.adView?.hide()
                }

                override fun onAdShowed() {}
            })
        }
    }

    // ======================== UI Reset Helpers ========================
    private fun hideConnectingViews() {
        // Resets the overlay for a new attempt: container and success animation shown, scan and
        // pulse animations hidden, status text reset.
        if (binding?.listContainer != null) {
            binding?.listContainer?.show()
            binding?.successAnimation?.show()
            binding?.scanAnimation?.hide()
            binding?.pulseAnimation?.hide()
            binding?.statusText?.text = getString(R.string.hj)
        }
    }

    // ======================== Rate / Interstitial Flow ========================
    private fun checkRateAndShow() {
        // Any of the three conditions leads to the rate check; otherwise the interstitial comes
        // straight away. Example: a non-premium user with useApp at 1 and rating disabled gets the
        // interstitial.
        when {
            SharedPrefsUtil.instance.isEnableShowRate -> checkFirstRate()
            PremiumChecker.isPremium() -> checkFirstRate()
            SharedPrefsUtil.instance.useApp >= 2 -> checkFirstRate()
            else -> showInterstitial("connected")
        }
    }

    private fun checkFirstRate() {
        try {
            // Shows the rate dialog only while FIRST_RATE_KEY is unset, and writes IS_FIRST_RATE
            // before showing it.
            if (!SharedPrefsUtil.instance.getFlag(PrefKeys.FIRST_RATE_KEY)) {
                runOnUiThread {
                    SharedPrefsUtil.instance.putValue("IS_FIRST_RATE", true)
                    val dialog = RateDialog(this)
                    // A positive rating closes the screen directly; any other result goes through
                    // the interstitial, which also ends in finishActivity.
                    dialog.setOnResult { rated ->
                        if (rated) finishActivity()
                        else showInterstitial("connected")
                    }
                    dialog.show()
                }
            } else {
                showInterstitial("connected")
            }
        } catch (e: Exception) {
            // Any exception falls back to the interstitial, so the screen still closes.
            showInterstitial("connected")
        }
    }

    private fun showInterstitial(s: String) {
        // Both ad callbacks finish the activity, so this is the screen's exit whether or not the
        // ad shows.
        showInterstitialAd(s, object : AdCallback {
            override fun onAdsShowFail(error: IKAdError) { finishActivity() }
            override fun onAdsDismiss() { finishActivity() }
        })
    }

    // ======================== Remaining helpers ========================
    private fun openFileBrowser() {
        // Request code 1000 is matched in onActivityResult.
        startActivityForResult(Intent(this, FileBrowserActivity::class.java), 1000)
        MediaHelper.restoreActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the browser closes this screen through the interstitial;
        // any other result leaves it open.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            showInterstitial("connected")
        }
    }

    private fun showConnectFailed() {
        // Plays the scan animation with the failure text and hides the overlay when it ends,
        // leaving the screen open for another try.
        if (isDestroyed) return
        runOnUiThread {
            try {
                if (binding?.listContainer != null) {
                    binding?.listContainer?.visibility = View.VISIBLE
                    binding?.successAnimation?.visibility = View.GONE
                    binding?.scanAnimation?.visibility = View.VISIBLE
                    binding?.statusText?.text = getString(R.string.he)
                    binding?.scanAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            binding?.listContainer?.visibility = View.GONE
                        }
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    binding?.scanAnimation?.playAnimation()
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    private fun finishConnectAttempt() {
        // End point shared by the pairing, port-probe and Android TV paths, whether they succeed
        // or fail. It returns early once the activity is destroyed. Otherwise it dismisses the
        // connecting dialog, stops discovery, and refreshes Roku channels when isLegacyTv holds
        // for the session device.
        if (isDestroyed) return
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        DiscoveryManager.getInstance().stop()
        if (TvTypeResolver.isLegacyTv(CastSessionManager.instance.connectedDevice)) RokuController.actions.refreshChannels(this)
        runOnUiThread {
            try {
                if (binding?.listContainer != null) {
                    binding?.listContainer?.visibility = View.VISIBLE
                    binding?.successAnimation?.visibility = View.GONE
                    binding?.pulseAnimation?.visibility = View.VISIBLE
                    binding?.statusText?.text = getString(R.string.hi)
                    binding?.pulseAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
                        // When the pulse animation ends: hide the overlay, run the rate or
                        // interstitial step, and post key_connect on the default EventBus.
                        override fun onAnimationEnd(animation: Animator) {
                            if (binding?.listContainer != null) binding?.listContainer?.visibility = View.GONE
                            checkRateAndShow()
                            EventBus.getDefault().post(MessageEvent("key_connect"))
                        }
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    binding?.pulseAnimation?.playAnimation()
                } else { showInterstitial("connected") }
            } catch (e: Exception) {
                e.printStackTrace()
                showInterstitial("connected")
            }
        }
    }

    private fun connectDevice(device: ConnectableDevice) {
        // Shows the overlay, then waits one second on the main looper before setupDevice starts
        // the actual connection.
        AnalyticsEvents.trackConnect("connect_to", device)
        hideConnectingViews()
        runOnUiThread {
            if (binding?.listContainer != null) binding?.listContainer?.visibility = View.VISIBLE
        }
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread { setupDevice(device) }
        }, 1000)
    }

    private fun setupDevice(device: ConnectableDevice) {
        // The listener is attached before connect(), so ready and pairing reports from this
        // connection reach deviceListener.
        device.addListener(deviceListener)
        device.setPairingType(DeviceService.PairingType.PIN_CODE)
        device.connect()
        // Dialogs are rebuilt on each attempt. The pairing dialog's callback disconnects the
        // session device, and the PIN dialog sends the entered code as the pairing key.
        pairingDialog = PairingDialog(this) { disconnectDevice() }
        pinDialog = PinCodeDialog.Factory.create(this, true)
        pinDialog?.setListener(object : PinCodeDialog.PinCodeListener {
            override fun onSubmit(pinCode: String) { device.sendPairingKey(pinCode) }
            override fun onCancel() { device.sendPairingKey("1") }
        })
    }

    private fun connectLegacy(device: ConnectableDevice) {
        // Probes port 8002 first and, if that fails, port 8001 with the flag set to true. Every
        // outcome, including a second failure, finishes the attempt, which also dismisses the
        // dialog shown here.
        dialog = ConnectingDialog(this)
        dialog?.show()
        val checker = PortChecker.getInstance(this)
        checker.check(device.ipAddress, 8002, false, object : PortCheckCallbacks.Listener {
            override fun onSuccess() { finishConnectAttempt() }
            override fun onFailure(error: String) {
                checker.check(device.ipAddress, 8001, true, object : PortCheckCallbacks.Listener {
                    override fun onSuccess() { finishConnectAttempt() }
                    override fun onFailure(error: String) { finishConnectAttempt() }
                })
            }
        })
    }

    private fun connectAndroidTv(_pairingRequired: Boolean) {
        // Reads pendingDevice, set on item click, not the device that became ready. Fails fast
        // when the feature is off or when the device has neither AndroidTV service.
        val device = CastSessionManager.instance.pendingDevice
        if (device == null) { finishConnectAttempt(); return }
        if (!TvTypeResolver.isAndroidTvEnabled() || (device.getServiceByName("AndroidTV") == null && device.getServiceByName("AndroidTV2") == null)) {
            AnalyticsEvents.trackConnect("connect_failed", device)
            finishConnectAttempt()
            return
        }
        if (!_pairingRequired) AnalyticsEvents.trackConnect("connect_to", device)
        val secure = TvTypeResolver.isSecureAndroidTv()
        // Secure mode takes the port from the AndroidTV2 service, otherwise from AndroidTV.
        val port = if (!secure) device.getServiceByName("AndroidTV").serviceDescription.port else device.getServiceByName("AndroidTV2").serviceDescription.port
        RemoteConnection.getInstance(this).initialize(device.ipAddress, port, secure)
        // onPaired asks for a PIN; onConnected and onConnectionFailed both finish the attempt
        // after their analytics events.
        RemoteConnection.getInstance(this).setListener(object : RemoteConnection.ConnectionListener {
            override fun onConnected() {
                AnalyticsEvents.trackConnect("connected", device)
                finishConnectAttempt()
            }
            override fun onPaired() { showPinDialog() }
            override fun onConnectionFailed() {
                AnalyticsEvents.trackConnect("connect_failed", device)
                finishConnectAttempt()
            }
        })
    }

    private fun showPinDialog() {
        // Creates a new PIN dialog each time. Submitting hands the code to RemoteConnection and
        // cancelling disconnects it; the dialog is not shown once the activity is destroyed.
        runOnUiThread {
            try {
                if (binding?.listContainer != null) binding?.listContainer?.visibility = View.GONE
                val dialog = PinCodeDialog.Factory.create(this, false)
                dialog.setListener(object : PinCodeDialog.PinCodeListener {
                    override fun onSubmit(pinCode: String) {
                        RemoteConnection.getInstance(this@ConnectActivity).provideSecret(pinCode)
                    }
                    override fun onCancel() {
                        RemoteConnection.getInstance(this@ConnectActivity).disconnect()
                    }
                })
                if (!isDestroyed) dialog.show()
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    private fun cleanupConnection() {
        // Removes the listener before disconnecting the session device, then dismisses the
        // connecting dialog if it is open.
        if (CastSessionManager.instance.connectedDevice != null) {
            CastSessionManager.instance.connectedDevice!!.removeListener(deviceListener)
            CastSessionManager.instance.connectedDevice!!.disconnect()
        }
        try {
            if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun hasService(connectableDevice: ConnectableDevice, serviceId: String): Boolean {
        // Matches serviceId first, then connectedServiceNames, as a substring ignoring case.
        // Example: AndroidTV also matches a device whose names contain AndroidTV2.
        if (connectableDevice.serviceId != null && connectableDevice.serviceId.contains(serviceId, ignoreCase = true)) return true
        return connectableDevice.connectedServiceNames != null && connectableDevice.connectedServiceNames.contains(serviceId, ignoreCase = true)
    }

    interface ItemClickListener {
        /**
         * Passes the tapped group and its adapter position back to the activity.
         */
        fun onItemClick(tvObject: TVObject, position: Int)
    }

    inner class DeviceAdapter(
        private val items: ArrayList<TVObject>,
        private val context: Context,
        private val itemClickListener: ItemClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Lets updateItems reapply the layout animation at most once per second.
         */
        private var lastUpdateTime: Long = 0

        fun updateItems(list: List<TVObject>?) {
            items.clear()
            if (list != null) items.addAll(list)
            // Example: for two updates 400 ms apart, only the first sets the animation; both still
            // notify the full data set.
            if (System.currentTimeMillis() - lastUpdateTime > 1000) {
                lastUpdateTime = System.currentTimeMillis()
                val controller = AnimationUtils.loadLayoutAnimation(this@ConnectActivity, R.anim.af)
                binding?.deviceList?.layoutAnimation = controller
            }
            notifyDataSetChanged()
        }

        fun updateWithDiff(list: ArrayList<TVObject>) {
            val temp = ArrayList<TVObject>()
            temp.addAll(list)
            // Diffs the current items against the new list and dispatches the changes, then
            // replaces items with new TVObject instances built from the incoming names and device
            // lists.
            val diffResult = DiffUtil.calculateDiff(DeviceDiffCallback(items, list))
            diffResult.dispatchUpdatesTo(this)
            items.clear()
            for (tv in temp) items.add(TVObject(tv.tvName, tv.arrType))
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ji, parent, false)
            return DeviceViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                // Uses the holder's live adapter position, or the bind position when the adapter
                // position is -1 (NO_POSITION).
                val pos = if (holder.adapterPosition >= 0) holder.adapterPosition else position
                val tvObject = items[pos]
                val tvName = tvObject.tvName
                val devices = tvObject.arrType
                val deviceHolder = holder as DeviceViewHolder
                deviceHolder.titleView?.text = tvName
                var serviceNames = ""
                val size = devices.size
                // Joins each device's connectedServiceNames with a comma and space, with none
                // after the last. Example: two devices with Chromecast and DLNA give Chromecast,
                // DLNA.
                for (index in 0 until size) {
                    serviceNames = if (index == tvObject.arrType.size - 1) "$serviceNames${devices[index].connectedServiceNames}"
                    else "$serviceNames${devices[index].connectedServiceNames}, "
                }
                deviceHolder.subtitleView?.text = serviceNames
                // The icon depends only on the first device in the group.
                val iconRes = when (TvTypeResolver.resolveIcon(tvObject.arrType[0])) {
                    TvTypeResolver.TYPE_ANDROID_TV -> R.drawable.a9y
                    TvTypeResolver.TYPE_CHROMECAST -> R.drawable.a_4
                    TvTypeResolver.TYPE_ROKU -> R.drawable.a_0
                    TvTypeResolver.TYPE_DIAL -> R.drawable.a_5
                    TvTypeResolver.TYPE_PIN -> R.drawable.a_6
                    TvTypeResolver.TYPE_FIRE_TV -> R.drawable.a_7
                    TvTypeResolver.TYPE_ANDROID_TV_LEGACY -> R.drawable.a9x
                    TvTypeResolver.TYPE_WEBOS -> R.drawable.a_1
                    else -> R.drawable.a9z
                }
                deviceHolder.iconView?.setImageResource(iconRes)
                // Before calling the listener, the click stores the joined service names as
                // deviceId and the group name as deviceName.
                holder.itemView.onClick {
                    if (itemClickListener != null) {
                        CastSessionManager.instance.deviceId = serviceNames
                        CastSessionManager.instance.deviceName = tvName
                        itemClickListener.onItemClick(tvObject, pos)
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    class DeviceDiffCallback(
        private val oldItems: ArrayList<TVObject>,
        private val newItems: ArrayList<TVObject>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size
        /**
         * Identity is the exact, case-sensitive name, while buildDeviceList groups names ignoring
         * case. Content equality also compares the device lists.
         */
        override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
            return oldItems[oldPos].tvName == newItems[newPos].tvName
        }
        override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
            val a = oldItems[oldPos]
            val b = newItems[newPos]
            return a.tvName == b.tvName && a.arrType == b.arrType
        }
    }

    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var iconView: ImageView? = null
        init {
            try {
                // Views are looked up once per holder. A lookup failure leaves the fields null,
                // and binding uses null-safe calls on them.
                titleView = itemView.findViewById(R.id.ato)
                subtitleView = itemView.findViewById(R.id.ark)
                iconView = itemView.findViewById(R.id.wh)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    companion object {
        /**
         * Static map, shared across instances, from friendly name to IP address for DIAL devices
         * that match the Fire TV names. Only buildDeviceList fills it, and this class never clears
         * it.
         */
        @JvmField
        var deviceAddresses: MutableMap<String, String> = HashMap()
    }
}
