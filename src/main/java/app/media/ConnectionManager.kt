package app.media

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.seltarix.cast68.utils.remote.firetv.AndroidBase64
import com.tananaev.adblib.AdbConnection
import com.tananaev.adblib.AdbCrypto
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The ADB connection to a Fire TV, the remote's fallback when its HTTP API can't be paired. The
 * TV asks the user to allow this phone's key (kept in the app's files) the first time. Port 5555;
 * the system property cast68.firetv.adb.port sets another.
 */
class ConnectionManager(private val context: Context) {
    interface ConnectListener {
        fun onSuccess()
        fun onConnectFailed()
    }

    var adbConnection: AdbConnection? = null
        private set
    private var listener: ConnectListener? = null
    private val main = Handler(Looper.getMainLooper())

    fun setListener(listener: ConnectListener?) {
        this.listener = listener
    }

    /** Connects off the main thread; the listener hears the outcome on the main thread. */
    fun connect(ip: String?) {
        instance = this
        Thread({
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(ip, System.getProperty("cast68.firetv.adb.port", "5555").toInt()), 5000)
                val connection = AdbConnection.create(socket, loadCrypto())
                connection.connect()
                adbConnection = connection
                main.post { listener?.onSuccess() }
            } catch (e: Exception) {
                runCatching { socket.close() }
                main.post { listener?.onConnectFailed() }
            }
        }, "firetv-adb").start()
    }

    fun disconnect() {
        if (instance === this) instance = null
    }

    /** Runs a shell command on the TV off the main thread; its output is not read. */
    fun runCommand(command: String) {
        val connection = adbConnection ?: return
        Thread({
            try {
                connection.open("shell:$command")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, "firetv-adb-shell").start()
    }

    private fun loadCrypto(): AdbCrypto {
        val base64 = AndroidBase64()
        val private = File(context.filesDir, "adbkey")
        val public = File(context.filesDir, "adbkey.pub")
        if (private.exists() && public.exists()) {
            return AdbCrypto.loadAdbKeyPair(base64, private, public)
        }
        val crypto = AdbCrypto.generateAdbKeyPair(base64)
        crypto.saveAdbKeyPair(private, public)
        return crypto
    }

    companion object {
        private var instance: ConnectionManager? = null

        /** The manager that connected last, while it hasn't disconnected. */
        fun getInstance(): ConnectionManager? = instance
    }
}
