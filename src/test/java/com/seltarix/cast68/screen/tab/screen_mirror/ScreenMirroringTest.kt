package com.seltarix.cast68.screen.tab.screen_mirror

import com.seltarix.cast68.PlayBillingUnderTest
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.media.CastSessionManager
import app.media.PremiumChecker
import app.media.RokuApp
import app.media.RokuController
import app.media.SocketManager
import app.shared.core.ScreenMirrorController
import com.base.mjpeg.MjpegSessionStore
import com.budiyev.android.codescanner.CodeScanner
import com.google.firebase.provider.FirebaseInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.base.mjpeg.internal.MjpegFrameSource
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.cast.CastTestSupport.connectTv
import com.seltarix.cast68.cast.CastTestSupport.assertShown
import com.seltarix.cast68.cast.CastTestSupport.layout
import com.seltarix.cast68.cast.CastTestSupport.waitFor
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.remote.channel_roku.InstallChannelRokuActivity
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.ForegroundService
import com.seltarix.cast68.utils.view.pinview.Pinview
import java.io.DataInputStream
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.relay.MirrorRelay
import standin.tv.RokuEcpInput
import standin.tv.StandInTv

/** The mirroring screen's three tabs as the user starts them */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35])
class ScreenMirroringTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own port for the MJPEG
     * server, and the expected stream URLs are built from it.
     */
    private val port = freePort()
    /**
     * Set only by tests that connect a TV; tearDown stops it when present.
     */
    private var tv: StandInTv? = null
    /**
     * Built for every test but started only by the web-tab tests; tearDown stops it either way.
     */
    private val relay = MirrorRelay()
    /**
     * Created by runService on the first intent it sees and reused for later ones, so every
     * command reaches the same service instance.
     */
    private var service: ServiceController<ForegroundService>? = null

    @Before
    fun setUp() {
        PlayBillingUnderTest.noReconnect()
        // Android creates the manifest's providers as the process starts (this one starts Firebase).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        System.setProperty(MjpegSessionStore.PORT_PROPERTY, port.toString())
        System.setProperty(MjpegSessionStore.ADDRESS_PROPERTY, "127.0.0.1")
    }

    @After
    fun tearDown() {
        // The service is destroyed first, while the cast session and TV it may still talk to are
        // up.
        service?.destroy()
        CastSessionManager.getInstance().disconnectDevice()
        CastSessionManager.getInstance().setDevices(emptyList<Any>())
        tv?.stop()
        relay.stop()
        // Koin's global context is stopped so the next test's application can start it again
        // without finding one already running.
        stopKoin()
        for (p in listOf(MjpegSessionStore.PORT_PROPERTY, MjpegSessionStore.ADDRESS_PROPERTY, SocketManager.RELAY_PROPERTY)) System.clearProperty(p)
        System.clearProperty(CodeScanner.FRAMES_PROPERTY)
    }

    @Test
    fun directTabShowsThePhoneScreenOnTheConnectedTv() {
        tv = connectTv()
        PremiumChecker.recordPurchase("premium_yearly")
        val screen = open()
        // The view must be shown and not covered by a sibling before the click, so a layout where
        // another view overlaps it fails here instead of giving a click that goes nowhere.
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).also(::assertClear).performClick()
        grantCapture(screen)
        // The TV is told about the stream asynchronously, so the test polls rather than asserting
        // right after the grant.
        waitFor("the TV to be given the stream") { tv!!.shownImageUrl != null }
        assertEquals("http://127.0.0.1:$port/stream.mjpeg", tv!!.shownImageUrl)

        // What the system draws into the virtual display: a white screen.
        val surface = (GlobalContext.get().get<ScreenMirrorController>() as ScreenMirrorManager).mjpegScope!!.scope.get<MjpegFrameSource>().surface!!
        surface.lockHardwareCanvas().also { it.drawColor(Color.WHITE); surface.unlockCanvasAndPost(it) }
        val jpeg = readFrame(tv!!.shownImageUrl!!)
        val frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        // ORing in 0x0F0F0F lets each channel be off by up to 15 after JPEG compression: a pixel
        // such as 0xFFF4F8FB becomes 0xFFFFFFFF and matches, but 0xFFEFFFFF stays 0xFFEFFFFF and
        // fails.
        assertEquals(Color.WHITE, frame.getPixel(frame.width / 2, frame.height / 2) or 0x0F0F0F)

        // A second click on the same view, once streaming, must stop it; runService then delivers
        // the stop intent to the service.
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).performClick()
        runService()
        assertEquals(false, screen.currentService!!.isStreaming)
    }

    @Test
    fun aRokuIsGivenTheStreamThroughTheAppsChannel() {
        tv = connectTv("Roku")
        // Setting the TV's input to the app's channel id makes the refresh below find the channel,
        // which sends the app down the channel path and away from the install screen.
        tv!!.input = RokuApp.MY_CHANNEL.channelId
        RokuController.actions.refreshChannels(app)
        waitFor("the Roku's channels") { CastSessionManager.getInstance().devices.isNotEmpty() }
        PremiumChecker.recordPurchase("premium_yearly")
        val screen = open()
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).performClick()
        grantCapture(screen)
        waitFor("the Roku to be given the stream") { tv!!.playingUrl != null }
        // Unlike the plain TV, the Roku is handed the server's base URL without the /stream.mjpeg
        // path.
        assertEquals("http://127.0.0.1:$port", tv!!.playingUrl)
        assertEquals("mirror", RokuEcpInput.lastQuery["typecast"])
    }

    @Test
    fun aRokuWithoutTheAppsChannelIsSentToInstallIt() {
        tv = connectTv("Roku")
        PremiumChecker.recordPurchase("premium_yearly")
        val screen = open()
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).performClick()
        // Here the TV's input is never set to the channel, so clicking sends the user to install
        // it, and no capture prompt appears.
        assertEquals(InstallChannelRokuActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun smartTabOpensTheSystemCastSettings() {
        PremiumChecker.recordPurchase("premium_yearly")
        val screen = open()
        tab(screen, 1, MirrorSmartFragment::class.java).findViewById<View>(R.id.hr).also(::assertClear).performClick()
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun webTabSendsTheStreamToTheBrowserShowingTheCode() {
        PremiumChecker.recordPurchase("premium_yearly")
        val relayPort = freePort()
        // The relay accepts only the codes in this set, so "4821" is the one code the dialog can
        // succeed with.
        relay.start(relayPort).codes.add("4821")
        System.setProperty(SocketManager.RELAY_PROPERTY, "http://127.0.0.1:$relayPort")
        val screen = open()
        val start = tab(screen, 2, MirrorWebFragment::class.java).findViewById<View>(R.id.atj)
        assertShown(start)
        start.performClick()
        grantCapture(screen)
        val dialog = screen.supportFragmentManager.findFragmentByTag("code_dialog") as CodeEntryDialog
        val pin = dialog.requireView().findViewById<Pinview>(R.id.ai9)
        "4821".forEachIndexed { i, digit -> (pin.getChildAt(i) as EditText).setText(digit.toString()) }
        waitFor("the relay to hear from the app") { relay.messages.isNotEmpty() }
        assertEquals("4821", relay.messages.single()["key"])
        // The app reports its MJPEG base URL to the relay under ipShareFromDevice, so the browser
        // on the other side can fetch the stream from it.
        assertEquals("http://127.0.0.1:$port", relay.messages.single()["ipShareFromDevice"])
        // The code was accepted: once "Connected" has played, home opens and the button offers Stop.
        waitFor("home to open") { generateSequence { shadowOf(screen).nextStartedActivity }.any { it.hasCategory(Intent.CATEGORY_HOME) } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.a46).visibility)
        assertEquals(app.getString(R.string.a1d), tab(screen, 2, MirrorWebFragment::class.java).findViewById<TextView>(R.id.atj).text)
    }

    @Test
    fun aScannedQrCodeStandsForTheTypedOne() {
        PremiumChecker.recordPurchase("premium_yearly")
        val relayPort = freePort()
        relay.start(relayPort).codes.add("4821")
        System.setProperty(SocketManager.RELAY_PROPERTY, "http://127.0.0.1:$relayPort")
        // The scanner reads its camera frames from this file, so the camera sees the QR code that
        // qrFrame draws.
        System.setProperty(CodeScanner.FRAMES_PROPERTY, qrFrame("4821").path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = open()
        tab(screen, 2, MirrorWebFragment::class.java).findViewById<View>(R.id.atj).performClick()
        grantCapture(screen)
        (screen.supportFragmentManager.findFragmentByTag("code_dialog") as CodeEntryDialog).requireView().findViewById<View>(R.id.aud).performClick()
        val scan = shadowOf(screen).nextStartedActivityForResult
        // The started intent is used to build the scanner activity, and it finishes by itself once
        // it decodes the frame; its result is then fed back to the mirroring screen by hand.
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java, scan.intent).setup().get()
        waitFor("the camera to see the code") { scanner.isFinishing }
        shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        waitFor("the relay to hear from the app") { relay.messages.isNotEmpty() }
        assertEquals("4821", relay.messages.single()["key"])
    }

    @Test
    fun withoutWifiDisplaySettingsTheCastSettingsOpen() {
        PremiumChecker.recordPurchase("premium_yearly")
        // With checkActivities on, Robolectric refuses to start an activity that nothing resolves.
        // Only the cast-settings filter is registered below, so the Wi-Fi display action fails and
        // the app falls back to cast settings.
        shadowOf(app).checkActivities(true)
        val settings = ComponentName("com.android.settings", "CastSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter(Settings.ACTION_CAST_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val screen = open()
        tab(screen, 1, MirrorSmartFragment::class.java).findViewById<View>(R.id.hr).performClick()
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun withoutATvDirectMirroringAsksToConnectOne() {
        PremiumChecker.recordPurchase("premium_yearly")
        val screen = open()
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).performClick()
        assertEquals(ConnectActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingTheCapturePromptEndsTheWaitAndTellsTheTvNothing() {
        tv = connectTv()
        PremiumChecker.recordPurchase("premium_yearly")
        val screen = open()
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).performClick()
        // A cancelled result with no data stands for the user refusing the prompt.
        answerCapturePrompt(screen, Activity.RESULT_CANCELED, null)
        assertEquals(false, screen.currentService!!.waitingForCastPermission)
        assertEquals(false, screen.currentService!!.isStreaming)
        assertNull(tv!!.shownImageUrl)
    }

    @Test
    fun anUnpaidUserGetsAPaywallAndNoCapture() {
        tv = connectTv()
        val screen = open()
        tab(screen, 0, MirrorDirectFragment::class.java).findViewById<View>(R.id.hr).performClick()
        runService()
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.contains(".premium."))
        // assertNotEquals(true, ...) also passes when no service was started and the value is
        // null.
        assertNotEquals(true, screen.currentService?.waitingForCastPermission)
    }

    private fun open(): ScreenMirroringActivity {
        val screen = Robolectric.buildActivity(ScreenMirroringActivity::class.java).setup().get()
        layout(screen)
        // The screen may start the service while it is created, so its intents are run before a
        // test clicks anything.
        runService()
        // Buttons ignore a second tap within half a second; a phone has been up longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    /** Selects the tab and returns its page's view. */
    private fun tab(screen: ScreenMirroringActivity, index: Int, page: Class<out Fragment>): View {
        // Passing false skips the scroll animation, so the page changes at once and the layout
        // that follows creates its fragment.
        screen.findViewById<ViewPager2>(R.id.awr).setCurrentItem(index, false)
        layout(screen)
        // The first fragment of the given class is used; requireView throws if its view was never
        // created.
        return screen.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()
    }

    /** The start key shows with a size, and no other view of its tab is drawn over it. */
    private fun assertClear(start: View) {
        assertShown(start)
        val page = start.parent as ViewGroup
        // Hit rects are in the parent's coordinates, so sibling rects can be compared directly.
        val rect = { v: View -> Rect().also(v::getHitRect) }
        assertTrue((0 until page.childCount).map(page::getChildAt).none { it !== start && it.isShown && Rect.intersects(rect(it), rect(start)) })
    }

    /** Android runs the mirroring service for the intents the screen sends it; here the test does. */
    private fun runService() {
        // Each command and the idle after it may start further services, so the loop runs until no
        // intent is left.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val controller = service ?: Robolectric.buildService(ForegroundService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The user presses "Start now" on the system's capture prompt, which hands back a projection token. */
    private fun grantCapture(screen: Activity) {
        // The app turns the binder from the extra into an IMediaProjection with
        // queryLocalInterface; returning the interface's Default object gives it a projection
        // whose methods return default values.
        val token = object : Binder() {
            override fun queryLocalInterface(descriptor: String): IInterface = IMediaProjection.Default()
        }
        val grant = Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token) })
        answerCapturePrompt(screen, Activity.RESULT_OK, grant)
    }

    private fun answerCapturePrompt(screen: Activity, result: Int, data: Intent?) {
        // The first run lets the service ask for the prompt, and the second delivers whatever the
        // screen sends after it gets the answer.
        runService()
        val prompt = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(prompt.intent, result, data)
        runService()
    }

    /** Reads the first JPEG part of the MJPEG stream at [url]. */
    private fun readFrame(url: String): ByteArray {
        val input = DataInputStream(URL(url).openStream())
        var length = -1
        while (true) {
            val line = input.readLine()
            // For example, "Content-Length: 1234" gives 1234.
            if (line.startsWith("Content-Length:")) length = line.substringAfter(':').trim().toInt()
            // A blank line ends a part's headers, but one seen before any Content-Length is
            // skipped because the length is still -1.
            if (line.isEmpty() && length >= 0) return ByteArray(length).also { input.readFully(it) }
        }
    }

    /** What the camera sees: a QR code holding [text], as the TV's browser page shows it. */
    private fun qrFrame(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Each true cell of the 200 by 200 matrix becomes a black pixel and each false one white.
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // The file has a fixed name in the cache directory, so each call overwrites the last
        // frame.
        return File(app.cacheDir, "frame.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Port 0 asks the system for any free port; the socket is closed right after, so the port is
     * only known to be free at that moment.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }
}
