package com.seltarix.cast68.cast

import com.seltarix.cast68.PlayBillingUnderTest
import android.app.Activity
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.CastSessionManager
import app.media.FileWebServer
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.cast.CastTestSupport.connectTv
import com.seltarix.cast68.cast.CastTestSupport.fetch
import com.seltarix.cast68.cast.CastTestSupport.assertShown
import com.seltarix.cast68.cast.CastTestSupport.layout
import com.seltarix.cast68.cast.CastTestSupport.next
import com.seltarix.cast68.cast.CastTestSupport.opened
import com.seltarix.cast68.cast.CastTestSupport.phoneFile
import com.seltarix.cast68.cast.CastTestSupport.waitFor
import com.seltarix.cast68.screen.tab.audio.AudioActivity
import com.seltarix.cast68.screen.tab.audio.DetailAudioActivity
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.photoff.PhotoOfflineActivity
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity
import com.seltarix.cast68.screen.tab.videooff.VideoOfflineActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import standin.tv.BrowserTv
import standin.tv.StandInTv

/** Photos, videos and music picked from the phone reach the TV, served by the phone */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CastFromPhoneTest {
    /**
     * Reassigned by the Roku test, so tearDown stops whichever TV is current at the end.
     */
    private lateinit var tv: StandInTv

    @Before
    fun setUp() {
        PlayBillingUnderTest.noReconnect()
        // The media store is installed before any screen is built, since the list screens in each
        // test read the files that TestMediaStore.add registers.
        CastTestSupport.installMediaStore()
        tv = connectTv()
    }

    @After
    fun tearDown() {
        tv.stop()
        stopKoin()
    }

    /** Taps the first row of the list [listId] (in [page], else anywhere on the screen) once the screen has filled it and shows it with a size. */
    private fun tapFirst(screen: Activity, listId: Int, page: () -> android.view.View? = { screen.window.decorView }) {
        // Kept outside the wait so that, once the wait ends, it holds the list found by the last
        // check.
        var list: RecyclerView? = null
        // Each check lays the screen out again before looking, because rows are only bound after a
        // layout pass. isShown also requires the row to be attached and visible, not merely
        // created.
        waitFor("the list to fill and show its first row") {
            layout(screen)
            list = page()?.findViewById(listId)
            list?.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true
        }
        // Relies on the wait having ended on a check that found the row at position 0.
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertShown(row)
        row.performClick()
    }

    @Test
    fun aGalleryPhotoIsShownOnTheTvFromThePhonesServer() {
        val photo = phoneFile("beach.jpg", "jpeg bytes of the beach".toByteArray())
        TestMediaStore.add("images", photo, "beach", "Camera")
        val screen = Robolectric.buildActivity(PhotoOfflineActivity::class.java).setup().get()
        tapFirst(screen, R.id.aje)
        next(screen, PlayCastActivity::class.java)
        waitFor("the TV to show the photo") { tv.shownImageUrl != null }
        // The served URL ends with the file's own path, so the phone's server maps URL paths
        // straight onto file paths.
        assertTrue(tv.shownImageUrl!!.endsWith(photo.path))
        // Byte equality proves the TV's URL serves the file's content, not just a URL of the right
        // shape.
        assertArrayEquals(photo.readBytes(), fetch(tv.shownImageUrl!!))
    }

    @Test
    fun aPhotoWithAPlusInItsNameIsServedToTheTv() {
        // A '+' in a URL is commonly read back as a space by form-style decoding. This case checks
        // that the server still finds the file named with '+'.
        val photo = phoneFile("beach+sun.jpg", "jpeg bytes of the beach".toByteArray())
        TestMediaStore.add("images", photo, "beach+sun", "Camera")
        val screen = Robolectric.buildActivity(PhotoOfflineActivity::class.java).setup().get()
        tapFirst(screen, R.id.aje)
        next(screen, PlayCastActivity::class.java)
        waitFor("the TV to show the photo") { tv.shownImageUrl != null }
        assertArrayEquals(photo.readBytes(), fetch(tv.shownImageUrl!!))
    }

    /**
     * Lazy, so only tests that call openVideo write the file. The pattern cycles 0..250 (byte 251
     * is 0 again), so a shifted or cut-short response would fail the byte comparison.
     */
    private val video by lazy { phoneFile("trip.mp4", ByteArray(100_000) { (it % 251).toByte() }) }

    private fun openVideo(): PlayCastActivity {
        TestMediaStore.add("video", video, "trip", "Movies", 120_000)
        val screen = Robolectric.buildActivity(VideoOfflineActivity::class.java).setup().get()
        tapFirst(screen, R.id.aje)
        // Returns the PlayCastActivity that next started, so callers can read its player state and
        // press its controls.
        return next(screen, PlayCastActivity::class.java)
    }

    @Test
    fun aVideoOnThePhoneIsPlayedOnTheTv() {
        val cast = openVideo()
        waitFor("the TV to play the video") { tv.playingUrl != null }
        // The TV is told the MIME type, which here matches the file's .mp4 extension.
        assertEquals("video/mp4", tv.mediaMimeType)
        assertArrayEquals(video.readBytes(), fetch(tv.playingUrl!!))
        assertTrue(cast.currentFile.path.endsWith("trip.mp4"))
    }

    @Test
    fun aSongOnThePhoneIsPlayedOnTheTv() {
        val song = phoneFile("song.mp3", "ID3 song bytes".toByteArray())
        TestMediaStore.add("audio", song, "Song", "Album")
        val screen = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        tapFirst(screen, R.id.ajg)
        next(screen, PlayCastActivity::class.java)
        waitFor("the TV to play the song") { tv.playingUrl != null }
        // The expected type is exactly "audio/mp3".
        assertEquals("audio/mp3", tv.mediaMimeType)
        assertArrayEquals(song.readBytes(), fetch(tv.playingUrl!!))
    }

    @Test
    fun anAlbumsSongIsPlayedOnTheTvWhenTheAdDoesNotFill() {
        val song = phoneFile("song.mp3", "ID3 song bytes".toByteArray())
        TestMediaStore.add("audio", song, "Song", "Album")
        val screen = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        // Tab 1 is the Albums page; the test waits for the pager to settle before looking for its
        // list.
        screen.tabLayout.getTabAt(1)!!.select()
        waitFor("the Albums tab to slide in") { screen.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // is the Albums page. Searching the whole window could instead find the first page's list,
        // which uses the same id R.id.ajg.
        tapFirst(screen, R.id.ajg) { screen.supportFragmentManager.findFragmentByTag("f1")?.view }
        val album = next(screen, DetailAudioActivity::class.java)
        // The album's detail screen lists its songs under the same list id.
        tapFirst(album, R.id.ajg)
        next(album, PlayCastActivity::class.java)
        waitFor("the TV to play the song") { tv.playingUrl != null }
        assertArrayEquals(song.readBytes(), fetch(tv.playingUrl!!))
    }

    @Test
    fun withoutATvTappingAPhotoOpensTheConnectScreen() {
        CastSessionManager.getInstance().connectedDevice = null
        TestMediaStore.add("images", phoneFile("cat.jpg", byteArrayOf(1, 2)), "cat", "Camera")
        val screen = Robolectric.buildActivity(PhotoOfflineActivity::class.java).setup().get()
        tapFirst(screen, R.id.aje)
        assertEquals(ConnectActivity::class.java.name, opened(screen).component!!.className)
        assertNull(tv.shownImageUrl)
    }

    @Test
    fun playPauseSeekAndVolumeReachTheTv() {
        val cast = openVideo()
        waitFor("the TV to play the video") { tv.playingUrl != null }
        // The controls are pressed only after the player has taken control, so the taps have
        // something to act on.
        waitFor("the player to take control") { cast.mediaControl != null }
        val playPause = cast.findViewById<android.view.View>(R.id.x8)
        assertShown(playPause)
        playPause.performClick()
        waitFor("the TV to pause") { tv.playState == "Paused" }
        // Looked up again instead of reusing playPause, so the test presses whatever view holds
        // that id after the first tap.
        cast.findViewById<android.view.View>(R.id.x8).performClick()
        waitFor("the TV to play again") { tv.playState == "Playing" }
        val seekBar = cast.findViewById<SeekBar>(R.id.anc)
        // Setting progress in code does not call onStopTrackingTouch, which only a finger's
        // release would fire, so the listener is called by hand. The request should carry the
        // progress unchanged: 30_000 becomes position=30000.
        seekBar.progress = 30_000
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        waitFor("the TV to seek") { tv.requests.any { it.body.contains("action=seek") && it.body.contains("position=30000") } }
        cast.findViewById<android.view.View>(R.id.am_).performClick()
        // A /volume request with a level field means the raise reached the TV.
        waitFor("the TV to take the raised volume") { tv.requests.any { it.path == "/volume" && it.form()["level"] != null } }
        // The TV's level must match the app's own volume, within a float tolerance.
        assertEquals(CastSessionManager.getInstance().volume, tv.volume, 0.0001f)
        cast.findViewById<android.view.View>(R.id.a71).performClick()
        waitFor("the TV to mute") { tv.muted }
    }

    @Test
    fun aVideoPlaysInTheTvsWebBrowserAndTakesItsControls() {
        // A real FileWebServer on a local port plays the session. BrowserTv opens its page as a
        // TV's web browser would and records each command it receives.
        val server = FileWebServer(RuntimeEnvironment.getApplication()).apply { init(); start() }
        CastSessionManager.getInstance().session = server
        CastSessionManager.getInstance().sessionActive = true
        val browser = BrowserTv().open("http://127.0.0.1:${server.port}/")
        try {
            val cast = openVideo()
            waitFor("the browser to play the video") { browser.lastAction() == "playVideo" }
            assertArrayEquals(video.readBytes(), fetch(browser.commands.last().getString("url")))
            cast.findViewById<android.view.View>(R.id.am_).performClick()
            waitFor("the browser to raise the volume") { browser.lastAction() == "volumeVideo" }
            cast.findViewById<android.view.View>(R.id.a71).performClick()
            waitFor("the browser to mute") { browser.lastAction() == "muteVideo" }
        } finally {
            browser.close()
            server.stop()
            CastSessionManager.getInstance().sessionActive = false
        }
    }

    @Test
    fun aVideoReachesARokuTvThroughItsControlPort() {
        tv.stop()
        tv = connectTv("Roku")
        val cast = openVideo()
        waitFor("the Roku to play the video") { tv.playingUrl != null }
        assertArrayEquals(video.readBytes(), fetch(tv.playingUrl!!))
        cast.findViewById<android.view.View>(R.id.x8).performClick()
        // Pressing play on a Roku arrives as the key named "Play", not as a play request.
        waitFor("the Roku's play key") { tv.keys.contains("Play") }
    }
}
