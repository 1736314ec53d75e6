/*
 * Runs a TV remote screen that reaches the device in one of two ways: an HTTP remote API called
 * through RetrofitClient, or an ADB shell connection held by a ConnectionManager. When the views
 * are set up, connectToFireTv looks up the device's IP by its friendly name, probes it and checks
 * any stored token. If that fails it falls back to PIN pairing, and if pairing fails too it falls
 * back to ADB; all three success paths end in markConnected. The connectFailed flag records which
 * path is live, and sendRemoteKey reads it to send each key either through sendKey over HTTP or
 * through ShellCommandTask over ADB. The button and D-pad handlers all pass through gateAction
 * before sending, and the companion holds ipAddress and connectionManager so the static senders
 * and the background task share them.
 */
package app.media

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.media.ViewExtensions.hide
import app.media.ViewExtensions.show
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.device.ConnectableDevice
import com.seltarix.cast68.customview.ViewRemoteTv
import com.seltarix.cast68.databinding.FragmentRemoteFiretvBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.remote.RemoteActivity
import com.seltarix.cast68.screen.tab.remote.remotefiretv.GuideFireTVActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import com.seltarix.cast68.utils.remote.firetv.service.data.Data
import com.seltarix.cast68.utils.remote.firetv.service.data.Description
import com.seltarix.cast68.utils.remote.firetv.service.data.Key
import com.seltarix.cast68.utils.remote.firetv.service.data.Pin
import com.seltarix.cast68.utils.remote.firetv.service.data.TVDevice
import com.seltarix.cast68.utils.remote.firetv.service.data.Text
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FireTvRemoteFragment : PremiumGateFragment(), ViewRemoteTv.KeyPressListener, View.OnClickListener {

    /**
     * Inflated in onCreateView and always read through ?. calls, so UI updates that arrive from
     * network or ADB callbacks after the view is gone do nothing.
     */
    private var binding: FragmentRemoteFiretvBinding? = null

    /**
     * Assigned only in markConnected, so it stays null until one of the connection paths succeeds;
     * sendKey builds every HTTP key request from it.
     */
    private var baseUrl: String? = null
    /**
     * Cleared at the start of each connectToFireTv and set in connectViaAdb. While true,
     * sendRemoteKey sends keys as ADB shell commands instead of HTTP calls.
     */
    private var connectFailed: Boolean = false

    private var connectRequested = false

    /**
     * Holds the host only when it is a RemoteActivity, because of the as? cast in onAttach.
     * showError works solely through this reference, so the error state never appears under any
     * other host.
     */
    private var remoteActivity: RemoteActivity? = null

    companion object {
        /**
         * Shared by every instance and by ShellCommandTask. connectToFireTv sets it from
         * ConnectActivity.deviceAddresses, and the static senders build their URLs or shell
         * arguments from it.
         */
        var ipAddress: String? = null

        /**
         * Created in connectViaAdb and torn down in onDestroyView. It is static so that
         * ShellCommandTask, which runs off the main thread with no fragment reference, can reach
         * the ADB connection.
         */
        private var connectionManager: ConnectionManager? = null

        /**
         * Always sends over ADB, whatever connectFailed says. RemoteKey.fromName is used only to
         * build the analytics label, and the raw key string is what reaches the shell. If anything
         * throws, the vibration is skipped and the exception is only printed.
         */
        fun sendKeyEvent(key: String, context: Context?) {
            try {
                val keyResult = RemoteKey.fromName(key)
                AnalyticsEvents.trackButtonClick("remote_five_tv_click_${keyResult?.name}")
                // AsyncTask.execute runs tasks one after another on a single background thread, so
                // shell commands reach the connection in the order they were sent.
                ShellCommandTask().execute(
                    ipAddress,
                    key,
                    "false"
                )
                VibrationHelper.vibrate(context, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends OK over ADB using RemoteKey.OK.code. Unlike sendKeyEvent it takes no context, so
         * it does not vibrate.
         */
        fun sendOk() {
            try {
                AnalyticsEvents.trackButtonClick("remote_five_tv_click_ok")
                ShellCommandTask().execute(ipAddress, RemoteKey.OK.code, "false")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends text over HTTP, and only when CastSessionManager reports a connected device;
         * otherwise nothing is sent and there is no vibration. The literal "backspace" goes to the
         * remote key endpoint as a key name, and any other string goes to the text endpoint as a
         * Text body. For example, "a" becomes text(..., Text("a")) and "backspace" becomes
         * remote(..., "backspace").
         */
        fun sendText(data: String, context: Context?) {
            try {
                AnalyticsEvents.trackButtonClick("remote_five_tv_click_$data")

                if (CastSessionManager.getInstance().isDeviceConnected) {
                    val backspace = "backspace"
                    // Built from the companion ipAddress the same way markConnected builds the
                    // field, because this static method cannot see the instance baseUrl.
                    val baseUrl = scheme + ipAddress + Key.getPort()
                    if (data == backspace) {
                        RetrofitClient.instance
                            .service(baseUrl)
                            .remote(Key.getApiKey(), SharedPrefsUtil.getInstance().fireTvToken, data)
                            .enqueue(object : Callback<Description> {
                                // The response is ignored, so a non-2xx reply shows no message;
                                // only a transport failure reaches onFailure.
                                override fun onResponse(
                                    call: Call<Description>,
                                    response: Response<Description>
                                ) {
                                }

                                override fun onFailure(call: Call<Description>, t: Throwable) {
                                    // The context may be null or detached by the time the callback
                                    // fires, so runCatching swallows any failure to show the
                                    // toast.
                                    runCatching { Toast.makeText(context, context?.getString(R.string.a30), Toast.LENGTH_LONG).show() }
                                }
                            })
                    } else RetrofitClient.instance.service(baseUrl)
                        .text(
                            Key.getApiKey(),
                            SharedPrefsUtil.getInstance().fireTvToken,
                            Text(data)
                        )
                        .enqueue(object : Callback<Description> {
                            override fun onResponse(call: Call<Description>, response: Response<Description>) {
                            }

                            override fun onFailure(call: Call<Description>, t: Throwable) {
                                runCatching { Toast.makeText(context, context?.getString(R.string.a30), Toast.LENGTH_LONG).show() }
                            }
                        })

                    // Vibrates as soon as the request is queued, without waiting for the reply.
                    VibrationHelper.vibrate(context, 100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        remoteActivity = context as? RemoteActivity
    }

    override fun getScreenName(): String = "remote_fire_tv"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRemoteFiretvBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Because connectionManager lives in the companion, leaving this view closes the ADB link for
     * every user of it, including sendKeyEvent and ShellCommandTask. Exceptions are caught so the
     * view teardown always completes.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            connectionManager?.apply {
                disconnect()
                adbConnection?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The fragment is the single click listener for all nine buttons, and onClick tells them apart
     * by view id.
     */
    override fun bindListeners() {
        binding?.apply {
            icon8.setOnClickListener(this@FireTvRemoteFragment)
            icon1.setOnClickListener(this@FireTvRemoteFragment)
            icon3.setOnClickListener(this@FireTvRemoteFragment)
            icon2.setOnClickListener(this@FireTvRemoteFragment)
            icon7.setOnClickListener(this@FireTvRemoteFragment)
            icon6.setOnClickListener(this@FireTvRemoteFragment)
            icon4.setOnClickListener(this@FireTvRemoteFragment)
            icon5.setOnClickListener(this@FireTvRemoteFragment)
            keyRowB.setOnClickListener(this@FireTvRemoteFragment)
        }
    }

    /**
     * Starts the connection attempt before wiring the remote view, so D-pad presses can arrive
     * while the status row is still showing the connecting state.
     */
    override fun initViews() {
        connectToFireTv()
        binding?.remoteView?.setLister1(this)
    }

    /**
     * Common end point for the health check, PIN and ADB paths. It fixes baseUrl for sendKey and
     * posts a "firetv" MessageEvent on the default EventBus. It updates the UI through
     * runOnUiThread because callers may be on a non-UI thread.
     */
    private fun markConnected() {
        baseUrl = scheme + ipAddress + Key.getPort()
        EventBus.getDefault().post(MessageEvent("firetv"))
        connectRequested = true
        showConnectedOnUi()
    }

    /**
     * Returns without any UI change if the fragment has no activity. Each of the three failures
     * shows the error state: no connected cast device, an empty address map, or no usable entry
     * for the connected device's friendly name. connectFailed is cleared first, so a retry starts
     * again on the HTTP path.
     */
    private fun connectToFireTv() {
        if (activity == null) return
        connectFailed = false
        AnalyticsEvents.trackFireTvApi("start")
        showConnectingOnUi()

        if (CastSessionManager.getInstance().isDeviceConnected) {
            if (ConnectActivity.deviceAddresses.isNotEmpty()) {
                val ipAddressDevice =
                    ConnectActivity.deviceAddresses[CastSessionManager.getInstance().connectedDevice.friendlyName]
                // isNullOrBlank covers both a name missing from the map (a null lookup) and an
                // entry stored as an empty or whitespace string.
                if (ipAddressDevice.isNullOrBlank()) {
                    AnalyticsEvents.trackFireTvApi("Ip address null or blank")
                    showError()
                } else {
                    AnalyticsEvents.trackFireTvApi("processDataFireTV")
                    AnalyticsEvents.trackConnectAction("connect_to", "FireTV_RemoteApi")
                    // Looks up the same map entry as ipAddressDevice, which has already passed the
                    // non-blank check.
                    ipAddress = ConnectActivity.deviceAddresses[CastSessionManager.getInstance().connectedDevice.friendlyName]
                    val cd: ConnectableDevice = CastSessionManager.getInstance().connectedDevice
                    checkDeviceHealth(cd)
                }
            } else {
                AnalyticsEvents.trackFireTvApi("Don't find ip address")
                showError()
            }
        } else {
            AnalyticsEvents.trackFireTvApi("not connected")
            showError()
        }
    }

    /**
     * Sends a probe to the ping port first, and the rest runs in the callback passed to probe.
     * With a non-empty stored token it calls checkHealth: a 2xx reply connects directly, while a
     * non-2xx reply or a transport failure falls through to pairDevice. An empty token skips the
     * health check and goes straight to pairing.
     */
    private fun checkDeviceHealth(
        cd: ConnectableDevice
    ) {
        val url = pingScheme + ipAddress + Key.getPingPort() + "/apps/FireTVRemote"
        RetrofitClient.instance.probe(url) {
            val baseUrl = scheme + ipAddress + Key.getPort()
            val token = SharedPrefsUtil.getInstance().fireTvToken
            if (token!!.isNotEmpty()) {
                RetrofitClient.instance
                    .service(baseUrl)
                    .checkHealth(Key.getApiKey(), token)
                    .enqueue(object : Callback<Any> {
                        override fun onResponse(
                            call: Call<Any>,
                            response: Response<Any>
                        ) {
                            if (response.isSuccessful) {
                                AnalyticsEvents.trackFireTvApi("processDataFireTV_connected")
                                AnalyticsEvents.trackConnectAction("connected", "FireTV_RemoteApi")
                                markConnected()
                            } else {
                                pairDevice(baseUrl, cd)
                            }
                        }

                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            pairDevice(baseUrl, cd)
                        }

                    })
            } else {
                pairDevice(baseUrl, cd)
            }
        }
    }

    /**
     * Asks the TV to display a PIN, naming this client with the device's friendly name. Only
     * status 200 leads to the PIN dialog; any other code, such as 201 or 401, or a transport
     * failure, falls back to ADB. showPinDialog calls this again after a wrong PIN, so each retry
     * asks for a fresh PIN.
     */
    private fun pairDevice(baseUrl: String, cd: ConnectableDevice) {
        AnalyticsEvents.trackFireTvApi("pairFireTV")
        showConnectingOnUi()

        val o = TVDevice(cd.friendlyName)
        RetrofitClient.instance
            .service(baseUrl)
            .pinDisplay(Key.getApiKey(), o)
            .enqueue(object : Callback<Description> {
                override fun onResponse(call: Call<Description>, response: Response<Description>) {
                    if (response.code() == 200) {
                        AnalyticsEvents.trackFireTvApi("pairFireTV_ss")
                        showPinDialog(baseUrl)
                    } else {
                        AnalyticsEvents.trackFireTvApi("pairFireTV_  fail")
                        connectViaAdb()
                    }
                }

                override fun onFailure(call: Call<Description>, error: Throwable) {
                    AnalyticsEvents.trackFireTvApi("pairFireTV_fail2")
                    connectViaAdb()
                }
            })
    }

    // Fallback when pairing through the remote API fails: connect over ADB instead
    private fun connectViaAdb() {
        // connectFailed is set before the ADB attempt finishes, so from here on sendRemoteKey
        // routes keys to ShellCommandTask even while the connection is still pending.
        AnalyticsEvents.trackConnectAction("connect_failed", "FireTV_RemoteApi")
        connectFailed = true
        // If the fragment is detached, nothing below runs, but connectFailed stays true.
        activity?.let { act ->
            resetViews()
            // The guide screen opens on every ADB fallback until the first ADB success sets the
            // first_firetv flag in onSuccess.
            if (!SharedPrefsUtil.getInstance().getFlag("first_firetv")) {
                startActivity(Intent(act, GuideFireTVActivity::class.java))
                MediaHelper.restoreActivity(act)
            }

            // Created before connecting so it can be shown when needed and dismissed by onSuccess;
            // it is null when there is no context.
            val pairingDialog = context?.let { PairingDialog(it, ipAddress) }

            // Replaces whatever manager the companion held, so ShellCommandTask and onDestroyView
            // use this one from now on.
            connectionManager = ConnectionManager(act)

            AnalyticsEvents.trackConnectAction("connect_to", "firetv_remoteadb")
            AnalyticsEvents.trackFireTvApi("connect_to_firetv_remoteadb")
            connectionManager?.connect(ipAddress)
            // The pairing dialog is shown only when adbConnection is still null right after
            // connect returns.
            if (connectionManager?.adbConnection == null) {
                pairingDialog?.show()
            }
            connectionManager?.setListener(object : ConnectionManager.ConnectListener {
                // Stores the first_firetv flag so the guide is not shown again, closes the pairing
                // dialog if it is open, then connects and runs pm list packages -3, which lists
                // the packages installed by the user.
                override fun onSuccess() {
                    SharedPrefsUtil.getInstance().putValue("first_firetv", true)
                    if (pairingDialog?.isShowing == true) {
                        pairingDialog.dismiss()
                    }
                    AnalyticsEvents.trackFireTvApi("connected_firetv_remoteadb")
                    AnalyticsEvents.trackConnectAction("connected", "firetv_remoteadb")
                    markConnected()
                    connectionManager?.runCommand("pm list packages -3")
                }

                // Only shows the error state; connectFailed stays true and the pairing dialog is
                // left as it is.
                override fun onConnectFailed() {
                    AnalyticsEvents.trackFireTvApi("connect_failed_firetv_remoteadb")
                    AnalyticsEvents.trackConnectAction("connect_failed", "firetv_remoteadb")
                    showError()
                }
            })
        }
    }

    /**
     * Hides the status row and the action button on the UI thread, clearing the screen before the
     * PIN dialog or the ADB guide appears.
     */
    private fun resetViews() {
        activity?.apply {
            this.runOnUiThread {
                binding?.keyRowA?.let{ hide(it) }
                binding?.actionButton?.let{ hide(it) }
            }
        }
    }

    /**
     * On submit, the PIN is checked through pinVerify. A non-blank description in the reply is
     * saved as fireTvToken, which later lets checkDeviceHealth connect without pairing. A missing
     * body or blank description counts as a wrong PIN: a toast is shown and pairing starts again.
     * A transport failure or a cancel shows the error state and does not fall back to ADB.
     */
    private fun showPinDialog(baseUrl: String) {
        resetViews()
        // Null when the fragment is detached; then no dialog appears and no listener ever fires.
        val pinDialog = activity?.let { PinCodeDialog.create(it, false) }
        pinDialog?.setListener(object : PinCodeDialog.PinCodeListener {
            override fun onSubmit(pinCode: String) {
                RetrofitClient.instance
                    .service(baseUrl)
                    .pinVerify(Key.getApiKey(), Pin(pinCode))
                    .enqueue(object : Callback<Description> {
                        override fun onResponse(call: Call<Description>, response: Response<Description>) {
                            // The body must be non-null and its description non-blank; the
                            // isNotEmpty test is already implied by the blank check.
                            if (response.body() != null && !(response.body() as Description).description
                                    .isNullOrBlank() && (response.body() as Description).description?.isNotEmpty() == true
                            ) {
                                SharedPrefsUtil.getInstance().fireTvToken =
                                    (response.body() as Description).description
                                AnalyticsEvents.trackConnectAction("connected", "FireTV_RemoteApi")
                                AnalyticsEvents.trackFireTvApi("connected")
                                markConnected()
                            } else {
                                AnalyticsEvents.trackFireTvApi("wrong pin code")
                                AnalyticsEvents.trackConnectAction("connect_failed", "FireTV_RemoteApi")
                                Toast.makeText(
                                    context,
                                    getString(R.string.aan),
                                    Toast.LENGTH_LONG
                                ).show()
                                // Reads the currently connected device from the session again,
                                // instead of reusing the one first passed to pairDevice.
                                val cd: ConnectableDevice =
                                    CastSessionManager.getInstance().connectedDevice
                                pairDevice(baseUrl, cd)
                            }
                        }

                        override fun onFailure(call: Call<Description>, t: Throwable) {
                            AnalyticsEvents.trackConnectAction("connect_failed", "FireTV_RemoteApi")
                            AnalyticsEvents.trackFireTvApi("connectToFireTV fail")
                            showError()
                        }
                    })
            }

            override fun onCancel() {
                showError()
            }
        })
        pinDialog?.show()
    }

    /**
     * Connecting state: the status row is shown with animationC, and both the other animations and
     * the action button are hidden. The three states differ mainly in which animation is visible:
     * C while connecting, B when connected, A on error.
     */
    private fun showConnectingOnUi() {
        activity?.apply {
            this.runOnUiThread {
                binding?.keyRowA?.let{ show(it) }
                binding?.animationB?.let{ hide(it) }
                binding?.animationC?.let{ show(it) }
                binding?.animationA?.let{ hide(it) }
                binding?.actionButton?.let{ hide(it) }
                binding?.titleText?.setText(this@FireTvRemoteFragment.getString(R.string.hj))
                binding?.animationB?.playAnimation()
            }
        }
    }

    /**
     * Connected state: animationB plays, and when it ends the listener hides the status row
     * entirely, leaving the remote controls visible.
     */
    private fun showConnectedOnUi() {
        activity?.apply {
            this.runOnUiThread {
                binding?.keyRowA?.let{ show(it) }
                binding?.animationB?.let{ show(it) }
                binding?.animationC?.let{ hide(it) }
                binding?.animationA?.let{ hide(it) }
                binding?.titleText?.setText(this@FireTvRemoteFragment.getString(R.string.hi))
                binding?.actionButton?.let{ hide(it) }
                binding?.animationB?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding?.keyRowA?.setVisibility(View.GONE)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                binding?.animationB?.playAnimation()
            }
        }
    }

    /**
     * Error state: animationA plays and the action button appears. The button tears down any ADB
     * link if the device is a TV of the matching type, disconnects the cast session with a toast,
     * and opens ConnectActivity so the user can reconnect from scratch.
     */
    private fun showError() {
        (remoteActivity)?.let {
            it.runOnUiThread {
                binding?.keyRowA?.let{ show(it) }
                binding?.animationB?.let{ hide(it) }
                binding?.animationC?.let{ hide(it) }
                binding?.animationA?.let{ show(it) }
                binding?.titleText?.setText(remoteActivity?.getString(R.string.he))
                binding?.actionButton?.let{ show(it) }
                binding?.animationA?.playAnimation()
                binding?.actionButton?.let{
                    ViewExtensions.setOnClick(it) { _ ->
                        if (TvTypeResolver.isFireTv(CastSessionManager.getInstance().connectedDevice)) {
                            try {
                                ConnectionManager.getInstance()?.apply {
                                    disconnect()
                                    adbConnection?.close()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // The null check guards the session lookup before its connection state is
                        // read.
                        if (CastSessionManager.getInstance() != null && CastSessionManager.getInstance().isDeviceConnected) {
                            val deviceName = CastSessionManager.getInstance().deviceName
                            showToast(
                                deviceName
                            )

                            AnalyticsEvents.trackConnect(
                                "disconnect",
                                CastSessionManager.getInstance().connectedDevice
                            )
                            CastSessionManager.getInstance().disconnectDevice()
                        }

                        AnalyticsEvents.trackConnectStart("firetv_retry")
                        val intent = Intent(
                            remoteActivity,
                            ConnectActivity::class.java
                        )
                        remoteActivity?.startActivity(intent)
                        MediaHelper.restoreActivity(remoteActivity)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends a key over HTTP to baseUrl. With media true, "play" goes to the play action with an
     * empty Data; every other message goes to the scan action, with Data("back") or
     * Data("forward") for those two and an empty Data otherwise. For example, "forward" becomes
     * remoteMedia(..., "scan", Data("forward")). Analytics records success for any HTTP reply,
     * even non-2xx, and failure only on a transport error.
     */
    private fun sendKey(msg: String, media: Boolean? = false) {
        try {
            AnalyticsEvents.trackButtonClick("remote_five_tv_click_$msg")

            VibrationHelper.vibrate(context, 100)

            if (media == true) {
                val dataReq = when {
                    (msg == "back") -> {
                        Data("back")
                    }

                    (msg == "play") -> {
                        Data("")
                    }

                    (msg == "forward") -> {
                        Data("forward")
                    }

                    else -> {
                        Data("")
                    }
                }

                RetrofitClient.instance
                    .service(baseUrl)
                    .remoteMedia(
                        Key.getApiKey(),
                        SharedPrefsUtil.getInstance().fireTvToken,
                        if (msg == "play") msg else "scan",
                        dataReq
                    )
                    .enqueue(object : Callback<Description> {
                        override fun onResponse(call: Call<Description>, response: Response<Description>) {
                            AnalyticsEvents.trackRemoteResponse( "remote_five_tv_click_$msg", true)
                        }

                        override fun onFailure(call: Call<Description>, t: Throwable) {
                            AnalyticsEvents.trackRemoteResponse( "remote_five_tv_click_$msg", false)
                        }
                    })

            } else {
                // Non-media keys are sent by name to the generic remote endpoint, using the token
                // stored during pairing.
                RetrofitClient.instance.service(baseUrl)
                    .remote(Key.getApiKey(), SharedPrefsUtil.getInstance().fireTvToken, msg)
                    .enqueue(object : Callback<Description> {
                        override fun onResponse(
                            call: Call<Description>,
                            response: Response<Description>
                        ) {
                            AnalyticsEvents.trackRemoteResponse( "remote_five_tv_click_$msg", true)
                        }

                        override fun onFailure(call: Call<Description>, t: Throwable) {
                            AnalyticsEvents.trackRemoteResponse( "remote_five_tv_click_$msg", false)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each button runs its send only inside GateListener.onAction, so whether and when it runs is
     * decided by gateAction. The media flag matters only on the HTTP path, where it sends
     * fast-forward, play/pause and rewind through remoteMedia.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon8 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.BACK)
                    }
                })
            }

            R.id.icon1 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.HOME)
                    }
                })
            }

            R.id.icon3 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.KEYBOARD, true)
                    }
                })
            }

            R.id.icon2 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.MENU)
                    }
                })
            }

            R.id.icon7 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.FASTFORWARD, true)
                    }
                })
            }

            R.id.icon6 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.PLAYPAUSE, true)
                    }
                })
            }

            R.id.icon4 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.REWIND, true)
                    }
                })
            }

            // Sends the search key and then opens the keyboard: KeyboardDialog on the HTTP path,
            // or ConnectFailedDialog on the ADB path.
            R.id.icon5 -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.SEARCH)
                        sendRemoteKey(RemoteKey.KEYBOARD, true)
                    }
                })
            }

            R.id.keyRowB -> {
                gateAction(false,
                object : GateListener {
                    override fun onAction() {
                        sendRemoteKey(RemoteKey.SLEEP)
                    }
                })
            }
        }
    }

    // Sends a key code as an ADB shell command in the background; args are (ip, key code, flag)
    class ShellCommandTask : AsyncTask<Any?, Void?, Void?>() {
        /**
         * Each parameter is turned into text with toString, so a null ipAddress becomes the string
         * null before runShellCommand sees it.
         */
        override fun doInBackground(vararg params: Any?): Void? {
            return runShellCommand(*params.map { it.toString() }.toTypedArray())
        }

        private fun runShellCommand(vararg args: String): Void? {
            try {
                // The key code from the second argument is opened as a "shell:" stream on the
                // shared ADB connection. Success is tracked whenever this line does not throw.
                connectionManager?.adbConnection?.open("shell:" + args[1])
                val keyResult = RemoteKey.fromName(args[1])
                AnalyticsEvents.trackRemoteResponse( "remote_five_tv_click_${keyResult?.name}", true)
            } catch (e: Exception) {
                // On an exception, the failure is tracked under the key's name alone and the task
                // still returns null.
                val keyResult = RemoteKey.fromName(args[1])
                AnalyticsEvents.trackRemoteResponse(keyResult?.name, false)
            }
            return null
        }
    }

    /**
     * Each D-pad callback from ViewRemoteTv goes through the same gateAction path as the buttons
     * and sends its key with media false.
     */
    override fun onDpadUp() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                sendRemoteKey(RemoteKey.UP)
            }
        })
    }

    override fun onDpadBack() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                sendRemoteKey(RemoteKey.BACK)
            }
        })
    }

    override fun onHomePressed() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                // This goes through sendRemoteKey, so it uses the same transport as the other keys.
                sendRemoteKey(RemoteKey.HOME)
            }
        })
    }

    override fun onDpadRight() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                sendRemoteKey(RemoteKey.RIGHT)
            }
        })
    }

    override fun onDpadDown() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                sendRemoteKey(RemoteKey.DOWN)
            }
        })
    }

    override fun onDpadLeft() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                sendRemoteKey(RemoteKey.LEFT)
            }
        })
    }

    override fun onDpadOk() {
        gateAction(false,
        object : GateListener {
            override fun onAction() {
                sendRemoteKey(RemoteKey.OK)
            }
        })
    }

    /**
     * Ignored and idle events from the remote view are deliberately no-ops.
     */
    override fun onIgnoredEvent() {}

    override fun onIdleEvent() {}

    /**
     * Chooses the transport with connectFailed. On the ADB path, KEYBOARD opens
     * ConnectFailedDialog and every other key goes to ShellCommandTask as remoteKey.code. On the
     * HTTP path, KEYBOARD opens KeyboardDialog and every other key goes to sendKey as
     * remoteKey.command(). The click is tracked here only on the ADB path, because sendKey tracks
     * its own.
     */
    private fun sendRemoteKey(remoteKey: RemoteKey, media: Boolean? = false) {
        if (connectFailed) {
            if (remoteKey == RemoteKey.KEYBOARD) {
                activity?.let { ConnectFailedDialog(it).show() }
            } else {
                ShellCommandTask().execute(ipAddress, remoteKey.code, "false")
            }
            AnalyticsEvents.trackButtonClick("remote_five_tv_click_${remoteKey.name}")
        } else {
            if (remoteKey == RemoteKey.KEYBOARD) activity?.let { KeyboardDialog(it).show() }
            else sendKey(remoteKey.command(), media)
        }
        VibrationHelper.vibrate(context, 100)
    }

}
