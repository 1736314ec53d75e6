package com.seltarix.cast68.cast

import com.seltarix.cast68.PlayBillingUnderTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.PhotoSearcher
import app.media.PremiumChecker
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.cast.CastTestSupport.connectTv
import com.seltarix.cast68.cast.CastTestSupport.assertShown
import com.seltarix.cast68.cast.CastTestSupport.layout
import com.seltarix.cast68.cast.CastTestSupport.next
import com.seltarix.cast68.cast.CastTestSupport.opened
import com.seltarix.cast68.cast.CastTestSupport.waitFor
import com.seltarix.cast68.screen.tab.photoonl.PhotoOnlineActivity
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity
import com.seltarix.cast68.screen.tab.playcast.PlayCastActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.webcast.history.HistoryBrowserActivity
import com.seltarix.cast68.screen.tab.youtube_browser.YoutubeBrowserActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import com.seltarix.cast68.ytextractor.YTExtractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.search.StandInImageSearch
import standin.tv.StandInTv
import standin.web.StandInWebSite

/** Web images, a web page's media, YouTube and Vimeo videos reach the TV; visited pages are kept */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CastFromWebTest {
    private lateinit var tv: StandInTv
    /**
     * Started as the field is built, so each test instance has its own site; tearDown stops it.
     */
    private val site = StandInWebSite().start()

    @Before
    fun setUp() {
        PlayBillingUnderTest.noReconnect()
        tv = connectTv()
        // A subscribed user: these casts are premium features.
        PremiumChecker.recordPurchase("premium_yearly")
    }

    @After
    fun tearDown() {
        tv.stop()
        site.stop()
        stopKoin()
    }

    /**
     * Stays null until the list has bound and laid out its first row, which is why the tests poll
     * it.
     */
    private fun firstRow(list: RecyclerView?) = list?.findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun aSearchedWebImageIsShownOnTheTv() {
        val search = StandInImageSearch().start()
        System.setProperty(PhotoSearcher.URL_PROPERTY, search.url())
        val screen = Robolectric.buildActivity(PhotoOnlineActivity::class.java).setup().get()
        val query = screen.findViewById<EditText>(R.id.oy)
        query.setText("sunset")
        // Acts as the keyboard's search key, firing the field's editor-action listener.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the results") { layout(screen); firstRow(screen.findViewById(R.id.aje)) != null }
        firstRow(screen.findViewById(R.id.aje))!!.performClick()
        next(screen, PlayCastActivity::class.java)
        waitFor("the TV to show the image") { tv.shownImageUrl != null }
        assertEquals(search.imageUrl("sunset", 1), tv.shownImageUrl)
        search.stop()
    }

    private fun openPage(path: String, html: String): WebCastActivity {
        site.put(path, "text/html", html)
        val intent = Intent().putExtra(WebCastActivity.DATA_OTHER, site.url(path))
        val web = Robolectric.buildActivity(WebCastActivity::class.java, intent).setup().get()
        // The page loads in the WebView, which tells the browser when it is done.
        shadowOf(web.binding.webView).webViewClient.onPageFinished(web.binding.webView, site.url(path))
        return web
    }

    @Test
    fun aVideoFoundOnAWebPageIsPlayedOnTheTv() {
        site.put("/media/clip.mp4", "video/mp4", ByteArray(10))
        // The page has one video and one image. The videos button then reads "(1)", showing that
        // the image is not counted among the videos.
        val web = openPage("/trip.html", "<html><body><video src=\"/media/clip.mp4\"></video><img src=\"/a.png\"></body></html>")
        waitFor("the page's media") { web.findViewById<TextView>(R.id.web_videos).text.contains("(1)") }
        web.findViewById<View>(R.id.web_videos).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog has its own window, so it is laid out separately; layout(web) would not reach
        // its rows.
        waitFor("the list of videos") { CastTestSupport.layoutView(dialog.window!!.decorView); firstRow(dialog.findViewById(R.id.akb)) != null }
        firstRow(dialog.findViewById(R.id.akb))!!.findViewById<View>(R.id.gt).performClick()
        next(web, PlayCastActivity::class.java)
        waitFor("the TV to play the video") { tv.playingUrl != null }
        // The page's relative src "/media/clip.mp4" is resolved against the page, so the TV gets
        // the site's absolute URL.
        assertEquals(site.url("/media/clip.mp4"), tv.playingUrl)
    }

    @Test
    fun aFoundVideosPreviewKeepsItsTitleWhenTheScreenIsRecreated() {
        site.put("/media/clip.mp4", "video/mp4", ByteArray(10))
        val web = openPage("/trip.html", "<html><body><video src=\"/media/clip.mp4\"></video></body></html>")
        waitFor("the page's media") { web.findViewById<TextView>(R.id.web_videos).text.contains("(1)") }
        web.findViewById<View>(R.id.web_videos).performClick()
        val list = ShadowDialog.getLatestDialog()
        waitFor("the list of videos") { CastTestSupport.layoutView(list.window!!.decorView); firstRow(list.findViewById(R.id.akb)) != null }
        // R.id.h3 opens the video's preview rather than casting it.
        firstRow(list.findViewById(R.id.akb))!!.findViewById<View>(R.id.h3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The count of dialogs already shown lets the check below look only at those shown after
        // the recreate.
        val shown = ShadowDialog.getShownDialogs().size
        web.recreate() // as the system does on a rotation
        shadowOf(Looper.getMainLooper()).idle()
        val titles = ShadowDialog.getShownDialogs().drop(shown).mapNotNull { it.findViewById<TextView>(R.id.hu)?.text?.toString() }
        // Exactly one title means the preview came back once after recreation, with the file name
        // as its title.
        assertEquals(listOf("clip.mp4"), titles)
    }

    @Test
    fun aVisitedPageShowsUpInTheHistory() {
        val web = openPage("/news.html", "<html><head><title>News</title></head><body></body></html>")
        layout(web)
        assertShown(web.binding.toolbarBinding.menuButton)
        web.binding.toolbarBinding.menuButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu item with id 1 opens the history screen, as the next step expects.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(1))
        val history = next(web, HistoryBrowserActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.ajc)
        // Oldest first: the page just visited is the last row.
        fun newest() = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
        waitFor("the page in the history") {
            layout(history)
            // The newest row shows the visited URL.
            newest()?.findViewById<TextView>(R.id.atj)?.text == site.url("/news.html")
        }
        newest()!!.performClick()
        // Tapping a history row hands its URL back to the caller as the "result" extra.
        assertEquals(site.url("/news.html"), shadowOf(history).resultIntent.getStringExtra("result"))
    }

    private fun tapCast(type: String, page: String): YoutubeBrowserActivity {
        val intent = Intent().putExtra("browser_type", type)
        val browser = Robolectric.buildActivity(YoutubeBrowserActivity::class.java, intent).setup().get()
        // Reports the page URL as newly visited, the only navigation the screen sees here. The
        // play icon is then expected to be shown.
        shadowOf(browser.binding.webView).webViewClient.doUpdateVisitedHistory(browser.binding.webView, page, false)
        layout(browser)
        assertShown(browser.binding.playIcon)
        browser.binding.playIcon.performClick()
        return browser
    }

    private fun castVideoPage(type: String, page: String) {
        next(tapCast(type, page), PlayCastActivity::class.java)
        waitFor("the TV to play the video") { tv.playingUrl != null }
    }

    @Test
    fun aFreeUserIsOfferedPremiumInsteadOfTheCast() {
        // Marks the user unsubscribed in prefs despite the purchase recorded in setUp.
        SharedPrefsUtil.getInstance().setPurchasedSubscribedApp(false)
        val browser = tapCast("youtube", site.url("/watch?v=abcdefghijk"))
        assertEquals(SalePremiumEventActivity::class.java.name, opened(browser).component!!.className)
        // The cast never reached the TV.
        assertNull(tv.playingUrl)
    }

    @Test
    fun aYoutubeVideoIsPlayedOnTheTv() {
        System.setProperty(YTExtractor.YOUTUBE_PROPERTY, site.base())
        val stream = site.url("/videoplayback/abcdefghijk.mp4")
        // The page embeds ytInitialPlayerResponse with a single format. The test expects the
        // extractor to pass that format's url to the TV unchanged.
        site.put("/watch", "text/html", "<script>var ytInitialPlayerResponse = {\"streamingData\":{\"formats\":[" +
            "{\"itag\":18,\"url\":\"$stream\",\"mimeType\":\"video/mp4; codecs=\\\"avc1\\\"\",\"width\":640,\"height\":360}]}};</script>")
        castVideoPage("youtube", site.url("/watch?v=abcdefghijk"))
        assertEquals(stream, tv.playingUrl)
    }

    @Test
    fun aVimeoVideoIsPlayedOnTheTv() {
        System.setProperty(YTExtractor.VIMEO_PLAYER_PROPERTY, site.base())
        val stream = site.url("/progressive/123456.mp4")
        // The config lists one progressive file, and its url is what the test expects the TV to
        // play.
        site.put("/video/123456/config", "application/json",
            "{\"request\":{\"files\":{\"progressive\":[{\"url\":\"$stream\",\"mime\":\"video/mp4\",\"width\":1280,\"height\":720}]}}}")
        castVideoPage("vimeo", "https://vimeo.com/123456")
        assertEquals(stream, tv.playingUrl)
    }
}
