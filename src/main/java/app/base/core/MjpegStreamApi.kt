package app.base.core

import java.io.IOException

/** The HTTP side of the MJPEG module: a page and the stream of JPEG frames. */
interface MjpegStreamApi {
    /** Starts serving on [port] at the local addresses; returns the addresses served. */
    @Throws(IOException::class)
    fun start(port: Int, onlyAddress: String?): List<MjpegNetInterface>

    /** Hands a new JPEG frame to every connected viewer. */
    fun sendFrame(jpeg: ByteArray)

    /** Number of viewers connected to the stream. */
    val clientCount: Int

    fun stop()
}
