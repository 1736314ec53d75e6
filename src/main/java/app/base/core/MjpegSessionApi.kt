package app.base.core

import kotlinx.coroutines.flow.Flow

/** The settings of the MJPEG module. */
interface MjpegSessionApi {
    /** The port the stream is served on. */
    fun serverPortFlow(): Flow<Int>

    /** JPEG quality of the frames, 1 to 100. */
    val jpegQuality: Int

    /** When set, only this local address is served and reported; otherwise every usable one. */
    val serverAddress: String?
}
