package com.seltarix.cast68.cast

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.media.CastSessionManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.HttpTvService
import com.connectsdk.service.config.ServiceDescription
import java.io.File
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tv.RokuEcp
import standin.tv.RokuEcpInput
import standin.tv.StandInTv

/** The phone's media database as the test fills it: one row per file, by kind. */
class TestMediaStore : ContentProvider() {
    companion object {
        val rows = mutableMapOf<String, MutableList<Map<String, Any?>>>()

        fun add(kind: String, file: File, title: String, album: String, duration: Long = 0) {
            val list = rows.getOrPut(kind) { mutableListOf() }
            list += mapOf(
                "_id" to list.size + 1, "_data" to file.path, "title" to title, "bucket_display_name" to album,
                "album" to album, "artist" to "Artist", "duration" to duration, "datetaken" to 1L,
            )
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val kind = listOf("images", "video", "audio").first { uri.pathSegments.contains(it) }
        val columns = projection ?: arrayOf("_id", "_data", "title", "bucket_display_name", "duration")
        return MatrixCursor(columns).apply { rows[kind].orEmpty().forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The steps the cast tests share: a TV to cast to, files on the phone, waiting for the app. */
object CastTestSupport {
    fun installMediaStore() {
        TestMediaStore.rows.clear()
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /** Starts a stand-in TV of the given service and connects the app to it, as the connect screen leaves it. */
    fun connectTv(serviceId: String = "webOS TV"): StandInTv {
        val tv = StandInTv("Living Room TV").start(0, 0)
        RokuEcp.install(tv)
        RokuEcpInput.install(tv)
        System.setProperty("cast68.roku.port", tv.httpPort().toString())
        val description = ServiceDescription(serviceId, HttpTvService.SERVICE_TYPE, tv.udn, "127.0.0.1",
            tv.httpPort(), "/", tv.friendlyName, tv.manufacturer, tv.modelName)
        val device = ConnectableDevice(tv.udn, "127.0.0.1", tv.friendlyName, tv.modelName, listOf(HttpTvService(description)))
        device.connect()
        waitFor("the TV to connect") { device.isConnected }
        CastSessionManager.getInstance().connectedDevice = device
        return tv
    }

    fun phoneFile(name: String, bytes: ByteArray): File {
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        return file
    }

    fun fetch(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }

    /** Runs the main looper until [done] holds. */
    fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Lays the screen out at phone size, so lists and pagers create their rows. */
    fun layout(activity: Activity) = layoutView(activity.window.decorView)

    fun layoutView(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The control a user reads or taps is shown on the laid-out screen, with a size. */
    fun assertShown(view: View) = check(view.isShown && view.width > 0 && view.height > 0) {
        "${view.resources.getResourceEntryName(view.id)} is not shown with a size"
    }

    /** Waits until [from] starts its next screen and returns the intent. */
    fun opened(from: Activity): Intent {
        var intent: Intent? = null
        waitFor("${from.javaClass.simpleName} to open a screen") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** Waits until [from] starts its next screen, then starts that screen as Android would. */
    fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        val intent = opened(from)
        check(intent.component!!.className == expected.name) { "opened ${intent.component}" }
        return Robolectric.buildActivity(expected, intent).setup().get().also { layout(it) }
    }
}
