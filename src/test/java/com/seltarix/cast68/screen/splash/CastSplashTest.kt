package com.seltarix.cast68.screen.splash

import android.content.Intent
import android.os.Looper
import com.seltarix.cast68.PlayBillingUnderTest
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The older splash: its app-start ad fails through the ad stand-in and it opens one next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp")
class CastSplashTest {
    @Before
    fun freshPrefs() {
        SharedPrefsUtil.instance = null
        PlayBillingUnderTest.noReconnect()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstRunMovesOnToOnePaywall() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(CastSplashActivity::class.java, Intent(app, CastSplashActivity::class.java)).setup().get()
        val shadow = shadowOf(splash)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadow.nextStartedActivity
        }
        // An unpaid first run with no remote config: the event-video paywall, and nothing after it.
        assertEquals(PremiumEventVideoActivity::class.java.name, next?.component?.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadow.nextStartedActivity)
        assertTrue(splash.isFinishing)
        assertTrue(SharedPrefsUtil.getInstance().isOpenAdShowFail)
    }
}
