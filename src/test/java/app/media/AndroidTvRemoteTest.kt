package app.media

import android.app.Application
import android.os.Looper
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.tv.AndroidTvRemote
import standin.tv.StandInTv

/**
 * Android TV, as ConnectActivity drives it: pairing with the code the TV shows (both wires), then a
 * key over the remote protocol; a wrong code fails the pairing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AndroidTvRemoteTest {
    private val tv = StandInTv("Bedroom TV")
    /**
     * Listener callbacks may come from other threads, so a copy-on-write list lets waitFor read it
     * while they add to it.
     */
    private val events = CopyOnWriteArrayList<String>()
    private lateinit var atv: AndroidTvRemote

    private fun start(protocolBuffers: Boolean, refuseRemote: Boolean = false): RemoteConnection {
        atv = AndroidTvRemote(tv, protocolBuffers)
        // With refuseRemote, the port is taken from a ServerSocket that use has already closed, so
        // nothing listens there and the remote connect is refused.
        val remotePort = if (refuseRemote) ServerSocket(0).use { it.localPort } else atv.port()
        System.setProperty("cast68.atv.remotePort", remotePort.toString())
        System.setProperty("cast68.atv.pairPort", atv.pairPort().toString())
        // Clearing the shared instance means each test starts from a cleared instance rather than
        // one left by an earlier test.
        RemoteConnection.instance = null
        val connection = RemoteConnection.getInstance(RuntimeEnvironment.getApplication())
        connection.initialize("127.0.0.1", 6466, protocolBuffers)
        connection.setListener(object : RemoteConnection.ConnectionListener {
            override fun onConnected() { events += "connected" }
            override fun onConnectionFailed() { events += "failed" }
            override fun onPaired() { events += "code asked" }
        })
        return connection
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("$events ${atv.events} ${tv.keys}", what())
    }

    @After
    fun stop() {
        // The safe call is needed because a test can end before any connection instance exists.
        RemoteConnection.instance?.disconnect()
        atv.stop()
    }

    private fun pairAndPress(protocolBuffers: Boolean) {
        val connection = start(protocolBuffers)
        waitFor { "code asked" in events && atv.pin != null }
        // The pin the TV shows has 6 characters on the protocol-buffers wire and 4 on the JSON
        // wire.
        assertEquals(if (protocolBuffers) 6 else 4, atv.pin.length)
        connection.provideSecret(atv.pin)
        waitFor { "connected" in events }
        val sent = CopyOnWriteArrayList<RemoteKey>()
        connection.sendAsync(RemoteKey.DPAD_UP, object : KeySendCallback {
            override fun onSent(key: RemoteKey) { sent += key }
            override fun onFailed(key: RemoteKey) {}
        })
        waitFor { tv.keys.isNotEmpty() && sent.isNotEmpty() }
        // One send of DPAD_UP shows up as a down event and an up event for the same key, but as
        // one entry in the TV's keys.
        assertEquals(listOf("19 down", "19 up"), atv.events)
        assertEquals(listOf("19"), tv.keys)
    }

    @Test
    fun pairsWithTheShownCodeAndSendsKeys() {
        pairAndPress(true)
        waitFor { atv.pingAnswer == 7 && atv.clientModel != null }
    }

    @Test
    fun pairsOverTheJsonWireAndSendsKeyEvents() = pairAndPress(false)

    @Test
    fun aWrongCodeFailsThePairing() {
        val connection = start(true)
        waitFor { "code asked" in events && atv.pin != null }
        // XOR with 0xff flips every bit of the pin's first byte, so the check always differs from
        // the right one: "a3" gives 0xa3 xor 0xff = 0x5c, that is "5c". The rest of the pin is
        // kept.
        val wrongCheck = (atv.pin.substring(0, 2).toInt(16) xor 0xff).toString(16).padStart(2, '0')
        connection.provideSecret(wrongCheck + atv.pin.substring(2))
        waitFor { "failed" in events }
        assertTrue("connected" !in events)
    }

    @Test
    fun aRefusedRemoteConnectionFailsTheConnect() {
        start(true, refuseRemote = true)
        waitFor { "failed" in events }
        assertTrue("connected" !in events)
    }
}
