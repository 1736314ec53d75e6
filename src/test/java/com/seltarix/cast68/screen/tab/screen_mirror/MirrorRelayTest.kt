/*
 * Checks how SocketManager reports a failed hand-over through a MirrorRelay started on a free
 * local port. A refused code yields onConnectResult(false), and a stopped relay yields
 * onConnectFailed. Each callback becomes a string in one queue, so a test only polls for the
 * expected word.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.app.Application
import app.media.ConnectListener
import app.media.SocketManager
import java.net.ServerSocket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.relay.MirrorRelay

/** The web tab's hand-over when the relay can't pass it on: a code no TV shows, or no relay at all. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MirrorRelayTest {
    private val relay = MirrorRelay()
    /**
     * Both callbacks write into this queue, so one poll sees whichever arrived first. poll returns
     * null on timeout, and the assert then fails.
     */
    private val results = ArrayBlockingQueue<String>(4)
    private val listener = object : ConnectListener {
        override fun onConnectResult(success: Boolean) {
            results.offer(success.toString())
        }

        override fun onConnectFailed() {
            results.offer("failed")
        }

        override fun onDisconnected() {}
    }

    @Before
    fun setUp() {
        // The probe socket is closed before the relay binds the port it found.
        val port = ServerSocket(0).use { it.localPort }
        relay.start(port)
        System.setProperty(SocketManager.RELAY_PROPERTY, "http://127.0.0.1:$port")
    }

    @After
    fun tearDown() {
        SocketManager.INSTANCE.disconnect()
        relay.stop()
        System.clearProperty(SocketManager.RELAY_PROPERTY)
    }

    @Test
    fun codeNoTvShowsIsRefused() {
        SocketManager.INSTANCE.connect("0000", "http://192.168.1.20:8080", "mirror", listener)
        assertEquals("false", results.poll(20, TimeUnit.SECONDS))
    }

    @Test
    fun unreachableRelayReportsFailure() {
        // Stopping the relay first leaves nothing listening at the configured address.
        relay.stop()
        SocketManager.INSTANCE.connect("4821", "http://192.168.1.20:8080", "mirror", listener)
        assertEquals("failed", results.poll(30, TimeUnit.SECONDS))
    }
}
