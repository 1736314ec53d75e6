/*
 * Serves the screen's JPEG frames over HTTP to browsers on the local network. start binds one
 * listening socket for each address MjpegConnection reports, and each socket gets an accept thread
 * that starts one thread per connection. sendFrame replaces the single shared latest frame under
 * lock and wakes every waiting stream thread, which writes that frame as one multipart part. A
 * viewer that falls behind skips frames instead of queueing them. stop closes every socket and
 * clears the frame, which ends the streaming loops.
 */
package app.base.core

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A small HTTP server for the MJPEG module. "/" answers a page that shows the stream,
 * "/stream.mjpeg" the frames as multipart/x-mixed-replace, one JPEG a part; anything else 404.
 * Each server socket and each viewer has its own thread.
 */
class MjpegStreamHandler(private val connection: MjpegConnection) : MjpegStreamApi {
    /**
     * Listening sockets, one per bound address; an empty list tells stream threads that stop has
     * run.
     */
    private val servers = CopyOnWriteArrayList<ServerSocket>()
    /**
     * Sockets currently streaming, counted by clientCount; the copy-on-write list lets stop
     * iterate while viewer threads add and remove entries.
     */
    private val viewers = CopyOnWriteArrayList<Socket>()
    private val lock = Object()
    /**
     * The latest frame and its sequence number, both guarded by lock; a viewer compares
     * frameNumber with the last number it wrote to tell a new frame from one already sent.
     */
    private var frame: ByteArray? = null
    private var frameNumber = 0L

    override val clientCount: Int
        get() = viewers.size

    override fun start(port: Int, onlyAddress: String?): List<MjpegNetInterface> {
        // A repeated start first closes the earlier sockets, so old listeners never stay bound.
        stop()
        val interfaces = connection.netInterfaces(onlyAddress)
        try {
            for (netInterface in interfaces) {
                val server = ServerSocket()
                // Lets the port be bound again right after a restart, while old connections on it
                // are still closing.
                server.reuseAddress = true
                server.bind(InetSocketAddress(netInterface.address, port))
                servers.add(server)
                Thread({ accept(server) }, "mjpeg-http-" + netInterface.name).apply { isDaemon = true }.start()
            }
        } catch (e: IOException) {
            // If any bind fails, the sockets already bound are closed before the error reaches the
            // caller, so start binds either all addresses or none.
            stop()
            throw e
        }
        return interfaces
    }

    override fun sendFrame(jpeg: ByteArray) {
        synchronized(lock) {
            frame = jpeg
            frameNumber++
            lock.notifyAll()
        }
    }

    override fun stop() {
        for (server in servers) runCatching { server.close() }
        servers.clear()
        for (viewer in viewers) runCatching { viewer.close() }
        viewers.clear()
        synchronized(lock) {
            frame = null
            lock.notifyAll()
        }
    }

    private fun accept(server: ServerSocket) {
        // Once stop closes the server, accept throws and this thread returns.
        while (!server.isClosed) {
            val socket = try {
                server.accept()
            } catch (e: IOException) {
                return
            }
            Thread({ serve(socket) }, "mjpeg-viewer").apply { isDaemon = true }.start()
        }
    }

    private fun serve(socket: Socket) {
        socket.use {
            try {
                // ISO-8859-1 maps each byte to one char, so request bytes are read as they arrive.
                val reader = BufferedReader(InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1))
                val requestLine = reader.readLine() ?: return
                // Reads and discards header lines up to the blank line, or up to the end of the
                // stream.
                while (!reader.readLine().isNullOrEmpty()) {
                    // headers are not needed
                }
                // Example: "GET /stream.mjpeg?t=1 HTTP/1.1" gives "/stream.mjpeg"; a request line
                // without a space falls back to "/".
                val path = requestLine.split(" ").getOrElse(1) { "/" }.substringBefore('?')
                val out = socket.getOutputStream()
                when (path) {
                    "/" -> answer(out, "200 OK", "text/html; charset=utf-8", PAGE.toByteArray(StandardCharsets.UTF_8))
                    "/stream.mjpeg" -> stream(socket, out)
                    else -> answer(out, "404 Not Found", "text/plain", "not found".toByteArray(StandardCharsets.UTF_8))
                }
            } catch (e: IOException) {
                // the viewer went away
            }
        }
    }

    private fun answer(out: OutputStream, status: String, type: String, body: ByteArray) {
        out.write(("HTTP/1.1 $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray(StandardCharsets.ISO_8859_1))
        out.write(body)
        out.flush()
    }

    private fun stream(socket: Socket, out: OutputStream) {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=$BOUNDARY\r\n" +
                "Cache-Control: no-cache, no-store\r\nPragma: no-cache\r\nConnection: close\r\n\r\n")
            .toByteArray(StandardCharsets.ISO_8859_1))
        out.flush()
        // Registered only after the response headers are sent, so clientCount counts open streams.
        viewers.add(socket)
        try {
            // frameNumber starts at 0 and only grows, so -1 never matches and the first frame
            // present is sent.
            var sent = -1L
            while (!socket.isClosed) {
                val jpeg: ByteArray
                synchronized(lock) {
                    // Waits while there is no frame or only the one already sent; the one-second
                    // timeout re-checks closure even without a notify.
                    while (frame == null || frameNumber == sent) {
                        if (socket.isClosed || servers.isEmpty()) return
                        lock.wait(1000)
                    }
                    jpeg = frame!!
                    sent = frameNumber
                }
                out.write(("--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n")
                    .toByteArray(StandardCharsets.ISO_8859_1))
                out.write(jpeg)
                out.write("\r\n".toByteArray(StandardCharsets.ISO_8859_1))
                out.flush()
            }
        } finally {
            // Removed in finally, so a write that throws when the viewer leaves still lowers
            // clientCount.
            viewers.remove(socket)
        }
    }

    private companion object {
        const val BOUNDARY = "mjpegframe"
        const val PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" +
                "<title>Screen Mirroring</title></head><body style=\"margin:0;background:#000\">" +
                "<img src=\"/stream.mjpeg\" style=\"width:100vw;height:100vh;object-fit:contain\"></body></html>"
    }
}
