package com.seltarix.cast68

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.language.LanguageFirstActivity
import com.seltarix.cast68.screen.splash.CastSplashActivity
import com.seltarix.cast68.screen.splash.SplashActivity
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.remoteconfig.loadRemoteConfig
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.Collections
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The program's start as Android runs it: the manifest's Application (MyApplication), then its
 * launcher (SplashActivity), whose app-start ad fails through the ad stand-in so the splash moves
 * on by its own rules. Each step prints the screen it lands on and saves a picture of it under
 * the directory named by -Dstart.out (default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h720dp-xhdpi")
class StartTest {

    @Before
    fun installProviders() {
        PlayBillingUnderTest.noReconnect()
        // The paywall's blink animations restart themselves for ever: frames come only as the
        // test moves the clock, or idling the looper would never end.
        ShadowChoreographer.setPaused(true)
        // Android creates the manifest's providers (FirebaseInitProvider starts Firebase) as the
        // process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java,
            RuntimeEnvironment.getApplication().packageName + ".firebaseinitprovider"
        )
    }

    @After
    fun tearDown() {
        // Koin may be started once per process; Robolectric makes a new Application per test.
        stopKoin()
    }

    @Test
    fun firstRunLandsOnThePaywallTheSplashPicks() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val landed = startFromLauncher()
        // A first run of an unpaid user with no remote config: no intro, language or Japan rule
        // applies, so the splash opens the event-video paywall.
        assertEquals(PremiumEventVideoActivity::class.java, landed.javaClass)
        // It moved on from its app-start ad's failure: no ad stand-in fills anything.
        assertTrue(SharedPrefsUtil.getInstance().isOpenAdShowFail)
        snapshot(landed, "first-run")
    }

    @Test
    fun appStartAdEndsInTheNetworksNoFillAndTheSplashMovesOn() {
        // The open-ad config as the fetched remote config hands it to the SDK: one AdMob unit.
        val open = """{"label":"default","adapters":[{"adNetwork":"admob","label":"inapp","enable":true,
            "showPriority":1,"adData":[{"adUnitId":"ca-app-pub-3940256099942544/9257395921","adPriority":1}]}]}"""
        runBlocking { loadRemoteConfig(JSONObject().put("sdk_data_open", open)) }
        val events = Collections.synchronizedList(ArrayList<Bundle>())
        val sink = AdRevenueTracker.sink
        AdRevenueTracker.sink = { event, params -> if (event == "ik_open_track") events.add(params) }
        try {
            startFromLauncher()
        } finally {
            AdRevenueTracker.sink = sink
        }
        // The SDK's failure path recorded AdMob's answer to the app-start request: no fill (3).
        val failed = events.single { it.getString("ad_status") == "load_failed" }
        assertEquals("load_admob", failed.getString("placement"))
        assertEquals("3", failed.getString("error_code"))
        assertEquals("No fill.", failed.getString("message"))
        assertTrue(SharedPrefsUtil.getInstance().isOpenAdShowFail)
    }

    @Test
    fun afterTheFirstRunTheHomeShowsItsTiles() {
        SharedPrefsUtil.getInstance().putValue("KEY_INTRO_FIRST_TIME", true)
        val paywall = startFromLauncher()
        // Leaving the paywall: its interstitial fails through the stand-in and it goes on home.
        paywall.onBackPressed()
        val home = follow(paywall)
        assertEquals(MainActivity::class.java, home.javaClass)
        for (id in intArrayOf(R.id.layout_mirror, R.id.layout_remote, R.id.layout_web_browser)) {
            assertEquals(View.VISIBLE, home.findViewById<View>(id).visibility)
        }
        snapshot(home, "home")
    }

    @Test
    fun theFirstRunsLanguageScreenListsTheLanguages() {
        SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_FIRST", true)
        val language = startFromLauncher()
        assertEquals(LanguageFirstActivity::class.java, language.javaClass)
        val first = language.findViewById<RecyclerView>(R.id.ajo).getChildAt(0)
        assertEquals(language.getString(R.string.rp), first.findViewById<TextView>(R.id.atm).text.toString())
    }

    @Test
    fun theOlderSplashMovesOnToOnePaywall() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(CastSplashActivity::class.java, Intent(app, CastSplashActivity::class.java)).setup().get()
        // An unpaid first run with no remote config: the event-video paywall, and nothing after it.
        assertEquals(PremiumEventVideoActivity::class.java.name, nextStarted(splash)?.component?.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
        assertTrue(SharedPrefsUtil.getInstance().isOpenAdShowFail)
    }

    private fun startFromLauncher(): Activity {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        return follow(splash)
    }

    /** Runs the app's loopers until [from] starts its next screen; null if it starts none in a minute. */
    private fun nextStarted(from: Activity): Intent? {
        val shadow = shadowOf(from)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadow.nextStartedActivity
        }
        return next
    }

    /** Runs the app's loopers until [from] starts its next screen, then starts that screen. */
    private fun follow(from: Activity): Activity {
        val next = requireNotNull(nextStarted(from)) { "${from.javaClass.simpleName} started no screen" }
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return screen
    }

    private fun snapshot(activity: Activity, step: String) {
        val dir = File(System.getProperty("start.out", "target/start"))
        dir.mkdirs()
        val file = File(dir, "$step.png")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start ($step): landed on ${activity.javaClass.name}; picture: ${file.absolutePath}")
    }
}
