/*
 * Supplies OkHttp with a TLS socket adapter that is built on the Android SSLSockets API and is
 * available only on Android at API level 29 or higher. For the sockets it matches,
 * configureTlsExtensions enables session tickets and sets the ALPN protocol names.
 * getSelectedProtocol later reads the negotiated protocol back.
 */
package app.media

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class SocketAdapterProvider : SocketAdapter {

    override fun isSupported(): Boolean {
        return Factory.isAvailable()
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, str: String?, list: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val parameters = sslSocket.getSSLParameters()
            parameters.applicationProtocols =
                Platform.Companion.alpnProtocolNames(list).toTypedArray()
            sslSocket.setSSLParameters(parameters)
        } catch (e: IllegalArgumentException) {
            // IllegalArgumentException from SSLSockets is rethrown as IOException so that callers
            // handle it as an I/O failure.
            throw IOException("Android internal error", e)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpnProtocol = sslSocket.getApplicationProtocol()
        // An empty string means no protocol was negotiated, so both it and null map to null.
        if (alpnProtocol == null || alpnProtocol == "") {
            return null
        }
        return alpnProtocol
    }

    companion object Factory {

        fun create(): SocketAdapter? {
            return if (isAvailable()) SocketAdapterProvider() else null
        }

        fun isAvailable(): Boolean {
            return Platform.Companion.isAndroid && Build.VERSION.SDK_INT >= 29
        }
    }
}
