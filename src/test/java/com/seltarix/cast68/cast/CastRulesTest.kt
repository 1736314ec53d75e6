/*
 * Checks three rules under Robolectric: the local HTTP server serves a byte range of a file in
 * external storage and answers 404 both for a missing path and for an existing file in the app's
 * private directory. It also checks that MediaHelper's page scan counts each media link once by
 * kind, resolving links against the page's base URL. Last, the extractor must throw
 * ExtractorException when the watch page has no player. Each test builds its own inputs: a temp
 * file, a parsed page or a local web site. The server or site is torn down in a finally block.
 */
package com.seltarix.cast68.cast

import android.app.Application
import android.os.Environment
import app.media.LocalHttpServer
import app.media.core.MediaHelper
import app.media.core.MediaType
import com.seltarix.cast68.ytextractor.ExtractorException
import com.seltarix.cast68.ytextractor.YTExtractor
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.jsoup.Jsoup
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.web.StandInWebSite

/** The rules the casts rest on: ranged reads from the phone's server, media found on pages, extractor errors. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CastRulesTest {

    @Test
    fun thePhonesServerAnswersRangesAndMissingOrPrivateFiles() {
        val storage = Environment.getExternalStorageDirectory()
        val file = File.createTempFile("clip", ".mp4", storage).apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        val appData = File(RuntimeEnvironment.getApplication().filesDir, "settings.xml").apply { writeText("<map/>") }
        // Binding port 0 makes the system pick a free port; the socket closes at the end of use,
        // so the server can bind that same number.
        val port = ServerSocket(0).use { it.localPort }
        val server = LocalHttpServer(port, storage).apply { m() }
        try {
            // The request path is the file's full absolute path, not a path relative to the
            // storage root handed to the server.
            val ranged = URL("http://127.0.0.1:$port${file.path}").openConnection() as HttpURLConnection
            // The range bytes=100-199 is inclusive at both ends, 100 bytes. The file's byte i
            // holds i.toByte(), so the body must equal copyOfRange(100, 200), whose end is
            // exclusive.
            ranged.setRequestProperty("Range", "bytes=100-199")
            assertEquals(206, ranged.responseCode)
            assertEquals("video/mp4", ranged.contentType)
            assertArrayEquals(file.readBytes().copyOfRange(100, 200), ranged.inputStream.readBytes())
            val missing = URL("http://127.0.0.1:$port${file.path}.gone").openConnection() as HttpURLConnection
            assertEquals(404, missing.responseCode)
            // appData lies under filesDir, outside the storage root the server was given, so it
            // must answer 404 even though the file exists.
            assertEquals(404, (URL("http://127.0.0.1:$port${appData.path}").openConnection() as HttpURLConnection).responseCode)
        } finally {
            server.n()
        }
    }

    @Test
    fun aPageListsEachMediaFileOnceByKind() {
        // MediaHelper keeps found items across calls, so it is cleared first and the counts below
        // see this page only.
        MediaHelper.clear()
        val page = Jsoup.parse("<video><source src='a.m3u8'></video><a href='a.m3u8'>again</a>" +
            "<audio src='/s.mp3'></audio><img src='p.jpg'><a href='doc.pdf'>doc</a>", "http://site.test/dir/")
        // There are five links but 3 are found: a.m3u8 appears twice and counts once, and the pdf
        // is not media, leaving one video, one audio and one image.
        assertEquals(3, MediaHelper.findMedia(page))
        assertEquals("http://site.test/dir/a.m3u8", MediaHelper.getItems(MediaType.VIDEO).single().url)
        assertEquals("http://site.test/s.mp3", MediaHelper.getItems(MediaType.AUDIO).single().url)
        assertEquals(1, MediaHelper.getItems(MediaType.IMAGE).size)
    }

    @Test(expected = ExtractorException::class)
    fun aWatchPageWithoutAPlayerIsAnError() {
        val site = StandInWebSite().start()
        // The extractor is pointed at the local site through a system property, so the watch page
        // below is what it reads.
        System.setProperty(YTExtractor.YOUTUBE_PROPERTY, site.base())
        // The page carries no player data, and the extractor must turn that into
        // ExtractorException; the test passes only if the call below throws.
        site.put("/watch", "text/html", "<html>This video is unavailable</html>")
        try {
            YTExtractor().extractYoutube("abcdefghijk")
        } finally {
            site.stop()
        }
    }
}
