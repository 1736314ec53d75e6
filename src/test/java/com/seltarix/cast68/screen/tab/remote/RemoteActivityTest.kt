package com.seltarix.cast68.screen.tab.remote

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.media.CastSessionManager
import app.media.FireTvRemoteFragment
import app.media.RemoteConnection
import app.media.RemoteKey
import app.media.RemoteService
import app.media.RokuApp
import app.media.SonyKey
import app.media.core.RemoteManager
import app.shared.core.IrCodeStore
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.HttpTvService
import com.connectsdk.service.config.ServiceDescription
import com.seltarix.cast68.PlayBillingUnderTest
import com.seltarix.cast68.cast.CastTestSupport.assertShown
import com.seltarix.cast68.cast.CastTestSupport.layout
import com.seltarix.cast68.databinding.ActivityInstallChannelRokuBinding
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.remote.channel_roku.InstallChannelRokuActivity
import com.seltarix.cast68.screen.tab.remote.ir.IrSearchActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import standin.tv.AndroidTvRemote
import standin.tv.PanasonicViera
import standin.tv.RokuEcp
import standin.tv.SamsungRemoteSocket
import standin.tv.SonyBravia
import standin.tv.StandInTv

/** The remote screen as the app opens it for the connected TV: one key of each brand's remote reaches that TV. */
@RunWith(RobolectricTestRunner::class)
class RemoteActivityTest {
    private val tv = StandInTv("Living Room TV").start(0, 0)
    /**
     * Extra clean-up actions that tests add for the servers they start themselves; tearDown runs
     * them in the order they were added.
     */
    private val stops = mutableListOf<() -> Unit>()

    @Before
    fun setUp() = PlayBillingUnderTest.noReconnect()

    @After
    fun tearDown() {
        // Runs whatever the test left posted on the main thread before anything below is stopped,
        // so nothing queued runs after the servers and singletons are gone.
        shadowOf(Looper.getMainLooper()).idle()
        stops.forEach { it() }
        // RemoteManager, CastSessionManager and the purchase flag are process-wide singletons.
        // Each is reset here, or the next test would inherit this one's connection or paid state.
        RemoteManager.getInstance(null).disconnect()
        stopKoin()
        tv.stop()
        CastSessionManager.getInstance().connectedDevice = null
        SharedPrefsUtil.getInstance().setPurchasedSubscribedApp(false)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what; the TV got ${tv.requests} ${tv.keys}" }
            // Advances the paused main looper by 50 ms of virtual time so posted callbacks and
            // delays run. It then sleeps 20 ms of real time so network threads can make progress,
            // so one round costs about 70 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Connects the app to the stand-in TV, declared as [serviceId], as the connect screen leaves it. */
    private fun connect(serviceId: String, model: String = tv.modelName) {
        val description = ServiceDescription(serviceId, HttpTvService.SERVICE_TYPE, tv.udn, "127.0.0.1",
            tv.httpPort(), "/", tv.friendlyName, tv.manufacturer, model)
        val device = ConnectableDevice(tv.udn, "127.0.0.1", tv.friendlyName, model, listOf(HttpTvService(description)))
        // Connecting happens asynchronously, so the wait must end before the device is handed to
        // CastSessionManager as the connect screen would.
        device.connect()
        waitFor("the TV to connect") { device.isConnected }
        CastSessionManager.getInstance().connectedDevice = device
    }

    /** Opens the remote and presses the key [id] once it shows on the laid-out screen with a size to tap. */
    private fun openAndPress(id: Int): Activity {
        // setup() drives the activity through create, start and resume. The keys may be added
        // later, so layout runs on each poll until a view with this id exists.
        val remote = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        waitFor("the remote's keys") { layout(remote); remote.findViewById<View>(id) != null }
        assertShown(remote.findViewById(id))
        press(remote, id)
        return remote
    }

    /** A tap; the remotes take one tap at a time, until the main thread has run. */
    private fun press(remote: Activity, id: Int) {
        remote.findViewById<View>(id).performClick()
        // Idling the main looper after each click lets the remote finish handling that tap before
        // the next one. Without it, repeated presses would queue up unprocessed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lgChannelUpGoesThroughTheTvControl() {
        connect("webOS TV")
        openAndPress(R.id.alq)
        waitFor("channel up") { tv.channel == 2 }
    }

    @Test
    fun lgTouchPadTapReachesATvConnectedAfterTheRemoteOpened() {
        // Here the remote opens before any TV is connected, so the key a8e and the touch pad must
        // work with a connection made afterwards.
        val remote = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        waitFor("the touch pad") { remote.findViewById<View>(R.id.lj) != null }
        connect("webOS TV")
        press(remote, R.id.a8e)
        val pad = remote.findViewById<View>(R.id.lj)
        // A down and an up at the same point (10, 10), with no move in between, form a tap that
        // the TV should receive as the single key ENTER.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitFor("OK") { tv.keys == listOf("ENTER") }
    }

    @Test
    fun theFifthKeyOnAnUnpaidPhoneOpensAPremiumScreenInstead() {
        connect("webOS TV")
        val remote = openAndPress(R.id.alq)
        // Together with the press in openAndPress this makes five presses. Only four may change
        // the channel, taking it from 1 to 5, given that one press reaches 2.
        repeat(4) { press(remote, R.id.alq) }
        waitFor("four channel steps") { tv.channel == 5 }
        // Drains every activity the remote started, so the check finds a Premium screen anywhere
        // in that list, not only the first.
        val opened = generateSequence { shadowOf(remote).nextStartedActivity }.map { it.component!!.shortClassName }.toList()
        assertTrue(opened.toString(), opened.any { it.contains("Premium") })
        // The pause gives a late fifth channel step time to arrive; the channel must still be 5.
        Thread.sleep(300)
        assertEquals(5, tv.channel)
    }

    @Test
    fun lgKeyboardSendsABackspaceForADeletedCharacter() {
        connect("webOS TV")
        SharedPrefsUtil.getInstance().setPurchasedSubscribedApp(true) // the LG keyboard is a paid user's
        openAndPress(R.id.alu)
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.p6)
        // Going from "hi" to "h" must send the full text once and then one delete, without
        // resending "h".
        field.setText("hi")
        field.setText("h")
        waitFor("the backspace") { tv.deletes == 1 }
        assertEquals(listOf("hi"), tv.texts)
    }

    @Test
    fun lgKeyboardSendsOnlyTheAddedTextWhenSeveralCharactersArrive() {
        connect("webOS TV")
        SharedPrefsUtil.getInstance().setPurchasedSubscribedApp(true)
        openAndPress(R.id.alu)
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.p6)
        // Going from "he" to "hello" sends only the added "llo", so the TV's texts become ["he",
        // "llo"].
        field.setText("he")
        waitFor("the typed text") { tv.texts == listOf("he") }
        field.setText("hello")
        waitFor("the pasted text") { tv.texts.size == 2 }
        assertEquals(listOf("he", "llo"), tv.texts)
    }

    @Test
    fun samsungVolumeUpGoesOverTheWebsocket() {
        val socket = SamsungRemoteSocket(tv)
        stops += { socket.stop() }
        val refused = ServerSocket(0).use { it.localPort }
        System.setProperty("cast68.samsung.wssPort", refused.toString())
        System.setProperty("cast68.samsung.wsPort", socket.port().toString())
        connect("DIAL")
        // A first remote opens the websocket and is finished once the controller reports
        // connected. The key is then pressed on a fresh remote that finds the controller already
        // up.
        val remote = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        waitFor("the websocket") { RemoteManager.getInstance(remote).controller?.isConnected == true }
        remote.finish()
        openAndPress(R.id.a8b)
        waitFor("KEY_VOLUP") { tv.keys.contains("KEY_VOLUP") }
    }

    @Test
    fun samsungWithoutItsRemoteChannelSendsTheUserToConnect() {
        // Both ports are closed ones, so no remote channel can open. The press must then start
        // ConnectActivity without any key reaching the TV.
        val refused = ServerSocket(0).use { it.localPort }.toString()
        System.setProperty("cast68.samsung.wssPort", refused)
        System.setProperty("cast68.samsung.wsPort", refused)
        connect("DIAL")
        val remote = openAndPress(R.id.a8b)
        assertEquals(ConnectActivity::class.java.name, shadowOf(remote).nextStartedActivity.component!!.className)
        assertEquals(emptyList<String>(), tv.keys)
    }

    @Test
    fun sonyVolumeUpIsAnIrccCode() {
        SonyBravia.install(tv)
        System.setProperty("cast68.sony.port", tv.httpPort().toString())
        connect("Sony")
        openAndPress(R.id.a7q)
        waitFor("the IRCC code") { tv.keys == listOf(SonyKey.VolumeUp.code) }
    }

    @Test
    fun sonyVoiceStartsTheRecognizerAndTypesWhatWasSaid() {
        SonyBravia.install(tv)
        System.setProperty("cast68.sony.port", tv.httpPort().toString())
        connect("Sony")
        val remote = openAndPress(R.id.a7o)
        // The voice key must start the speech recognizer for a result. Feeding that same intent
        // back with the result "hi" must reach the TV as one text per character.
        val voice = shadowOf(remote).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.action)
        shadowOf(remote).receiveResult(voice, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hi")))
        waitFor("the spoken text") { tv.texts == listOf("h", "i") }
    }

    @Test
    fun sonyVoiceTypesAPlusSignAsAPlusSign() {
        SonyBravia.install(tv)
        System.setProperty("cast68.sony.port", tv.httpPort().toString())
        connect("Sony")
        val remote = openAndPress(R.id.a7o)
        val voice = shadowOf(remote).nextStartedActivityForResult.intent
        shadowOf(remote).receiveResult(voice, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("1+1")))
        // The "+" must arrive as its own entry, giving three texts for "1+1".
        waitFor("the spoken text") { tv.texts.size == 3 }
        assertEquals(listOf("1", "+", "1"), tv.texts)
    }

    @Test
    fun aFireTvKeyOverTheAdbFallbackRunsItsTask() {
        // Makes the AsyncTask run on the calling thread so the task finishes inside the test. The
        // test passes if that run and the looper idle throw nothing, and reset restores the
        // executor for later tests.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        try {
            FireTvRemoteFragment.ShellCommandTask().execute("127.0.0.1", RemoteKey.HOME.code, "false")
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            ShadowPausedAsyncTask.reset()
        }
    }

    @Test
    fun rokuVolumeUpIsAnEcpKeypress() {
        RokuEcp.install(tv)
        System.setProperty("cast68.roku.port", tv.httpPort().toString())
        connect("Roku")
        openAndPress(R.id.a6o)
        waitFor("VolumeUp") { tv.keys == listOf("VolumeUp") }
    }

    @Test
    fun rokuHeadphoneTappedTwiceTurnsPrivateListeningOff() {
        RokuEcp.install(tv)
        System.setProperty("cast68.roku.port", tv.httpPort().toString())
        connect("Roku")
        // Any bindService call gets the binder of a RemoteService set up here, with a null
        // component name reported to the binding side.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(null,
            Robolectric.setupService(RemoteService::class.java).onBind(null))
        val remote = openAndPress(R.id.a4o)
        // The first tap on a4o makes CastSessionManager ready, and a second tap on the same key
        // clears it.
        assertTrue(CastSessionManager.getInstance().isReady)
        press(remote, R.id.a4o)
        assertFalse(CastSessionManager.getInstance().isReady)
    }

    @Test
    fun rokuKeyboardTypesEachCharacter() {
        RokuEcp.install(tv)
        System.setProperty("cast68.roku.port", tv.httpPort().toString())
        connect("Roku")
        openAndPress(R.id.a4y)
        val keyboard = ShadowDialog.getLatestDialog()
        keyboard.findViewById<EditText>(R.id.p6).setText("hi you")
        keyboard.findViewById<View>(R.id.ho).performClick()
        // Each character of "hi you", the space included, goes as its own Lit_ key, so six keys
        // arrive in typing order.
        waitFor("the typed text") { tv.keys.size == 6 }
        assertEquals(listOf("Lit_h", "Lit_i", "Lit_ ", "Lit_y", "Lit_o", "Lit_u"), tv.keys)
    }

    @Test
    fun theRokuChannelWizardWalksItsStepsAndLaunchesTheChannel() {
        RokuEcp.install(tv)
        RokuEcp.storeChannel = RokuApp.MY_CHANNEL.channelId
        System.setProperty("cast68.roku.port", tv.httpPort().toString())
        connect("Roku")
        val wizard = Robolectric.buildActivity(InstallChannelRokuActivity::class.java).setup().get()
        val page = DataBindingUtil.findBinding<ActivityInstallChannelRokuBinding>(
            wizard.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Each wizard step is one click on its install button followed by a main-thread idle.
        val next = { page.installButton.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        next()
        // The first step must query the active app and send Select before the next two steps run.
        waitFor("the channel's page on the TV") { tv.requests.any { it.path == "/query/active-app" } && "Select" in tv.keys }
        next()
        next()
        layout(wizard)
        assertShown(page.numberAddChannel.seventhButton)
        // These four number-pad buttons, clicked in this order, must reach the TV as the texts 1,
        // 2, 3, 4.
        page.numberAddChannel.run { listOf(seventhButton, twelfthButton, eleventhButton, fifthButton) }.forEach { it.performClick() }
        waitFor("the PIN") { tv.texts == listOf("1", "2", "3", "4") }
        next()
        // On the success page the button's text becomes R.string.hq, asserted as "Continue". The
        // final click starts the channel and finishes the wizard.
        waitFor("the success page") { page.installButton.text == wizard.getString(R.string.hq) }
        assertEquals("Continue", page.installButton.text.toString())
        next()
        waitFor("the channel to start") { tv.input == RokuApp.MY_CHANNEL.channelId }
        assertTrue(wizard.isFinishing)
    }

    @Test
    fun panasonicVolumeUpIsASoapKey() {
        PanasonicViera.install(tv)
        System.setProperty("cast68.panasonic.port", tv.httpPort().toString())
        // Only the model name differs from the default, set to VIERA TX-55, with DLNA as the
        // service id.
        connect("DLNA", model = "VIERA TX-55")
        openAndPress(R.id.pana_vol_up)
        waitFor("NRC_VOLUP-ONOFF") { tv.keys == listOf("NRC_VOLUP-ONOFF") }
    }

    @Test
    fun androidTvVolumeUpAfterPairing() {
        val atv = AndroidTvRemote(tv, true)
        stops += { RemoteConnection.instance?.disconnect(); atv.stop() }
        System.setProperty("cast68.atv.remotePort", atv.port().toString())
        System.setProperty("cast68.atv.pairPort", atv.pairPort().toString())
        connect("AndroidTV")
        // Clearing the singleton makes getInstance build a new connection rather than reuse one
        // from another test.
        RemoteConnection.instance = null
        val connection = RemoteConnection.getInstance(RuntimeEnvironment.getApplication())
        var connected = false
        connection.initialize("127.0.0.1", 6466, true)
        connection.setListener(object : RemoteConnection.ConnectionListener {
            override fun onConnected() { connected = true }
            override fun onConnectionFailed() {}
            override fun onPaired() {}
        })
        waitFor("the pairing code") { atv.pin != null }
        connection.provideSecret(atv.pin)
        waitFor("the remote channel") { connected }
        openAndPress(R.id.a8a)
        waitFor("volume up") { tv.keys == listOf("24") }
    }

    @Test
    @Config(shadows = [IrEmitter::class])
    fun withoutATvTheIrRemoteTransmitsThePickedBrandsCode() {
        val remote = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        // With no TV connected, the remote starts another activity. That same intent opens
        // IrSearchActivity, which finishes once a brand is picked.
        val search = Robolectric.buildActivity(IrSearchActivity::class.java, shadowOf(remote).nextStartedActivity).setup().get()
        layout(search)
        // The list's first row, LG, shows below the app bar (the toolbar and the search field).
        val brands = search.findViewById<RecyclerView>(R.id.ajm)
        // The list must start no higher than the bottom of the e4 view, so its first row isn't
        // hidden under it.
        assertTrue(brands.top >= search.findViewById<View>(R.id.e4).bottom)
        val lg = brands.getChildAt(0) as TextView
        assertEquals("LG", lg.text)
        assertShown(lg)
        lg.performClick()
        assertTrue(search.isFinishing)
        openAndPress(R.id.a7t)
        waitFor("the IR code") { IrEmitter.sent.isNotEmpty() }
        // The first transmission must equal the stored volup code. This means the stored form is
        // the same comma-joined frequency-and-pattern text that transmit builds.
        assertEquals(IrCodeStore.getInstance(null).irCodes["volup"], IrEmitter.sent[0])
    }
}

/** The phone's IR emitter, which Robolectric lacks: it keeps what it was asked to transmit. */
@Implements(ConsumerIrManager::class)
class IrEmitter {
    companion object {
        /**
         * Kept in the companion so a test can read what any shadow instance transmitted. A
         * CopyOnWriteArrayList lets the test thread read it while transmit may be adding to it.
         */
        val sent = CopyOnWriteArrayList<String>()
    }

    /**
     * Robolectric calls this in place of the real constructor, so the real constructor body
     * doesn't run.
     */
    @Implementation
    fun __constructor__(context: Context) {}

    @Implementation
    fun hasIrEmitter() = true

    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        // Records the frequency followed by the pattern as one comma-joined string, so
        // transmit(38000, [100, 200]) stores "38000,100,200".
        sent += (listOf(carrierFrequency) + pattern.toList()).joinToString(",")
    }
}
