package com.seltarix.cast68.screen.tab.new_intro

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.CastSessionManager
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.discovery.DiscoveryManager
import com.seltarix.cast68.PlayBillingUnderTest
import com.seltarix.cast68.cast.CastTestSupport.assertShown
import com.seltarix.cast68.cast.CastTestSupport.layout
import com.seltarix.cast68.cast.CastTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration
import standin.tv.StandInTv

/** The first run's intro (what the splash opens on a first run): its list shows the TV it finds, it connects the one picked and goes on past its connect page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // shows the window, as a phone does: animations play only in a shown window
class NewIntroTest {
    private val tv = StandInTv("Kitchen TV").start(0, 0)

    @Before
    fun setUp() = PlayBillingUnderTest.noReconnect()

    @After
    fun tearDown() {
        CastSessionManager.getInstance().disconnectDevice()
        tv.stop()
        System.clearProperty(DiscoveryManager.TARGETS_PROPERTY)
        stopKoin()
    }

    @Test
    fun connectsThePickedTvAndMovesOn() {
        val intro = Robolectric.buildActivity(NewIntroActivity::class.java).setup().get()
        // The phone is on Wi-Fi, and the TV answers discovery's next round.
        shadowOf(intro.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        System.setProperty(DiscoveryManager.TARGETS_PROPERTY, tv.ssdpAddress())
        DiscoveryManager.getInstance().search()
        val start = intro.findViewById<View>(R.id.h0)
        layout(intro)
        assertShown(start)
        start.performClick()
        start.performClick()
        // The search's progress runs to 100 %, then the button comes back under the TVs found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        layout(intro)
        val page = intro.supportFragmentManager.fragments.first { it.arguments?.getSerializable("type_intro") == TypeIntro.CONNECT_LOADING }
        val list = page.requireView().findViewById<RecyclerView>(R.id.aje)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.subtitle_text).text == "Kitchen TV" }
        assertShown(row)
        row.performClick()
        start.performClick()
        waitFor("the intro to leave its connect page") { intro.findViewById<ViewPager2>(R.id.awr).currentItem == 3 }
        assertTrue(tv.connected)
    }
}
