package com.base.mjpeg

import app.base.core.MjpegSessionApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The MJPEG module's settings. The port comes from the system property cast68.mjpeg.port
 * (default 8080); cast68.mjpeg.address limits serving to one local address.
 */
class MjpegSessionStore : MjpegSessionApi {
    private val serverPort = MutableStateFlow(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT))

    override fun serverPortFlow(): Flow<Int> = serverPort.asStateFlow()

    override val jpegQuality: Int = 80

    override val serverAddress: String?
        get() = System.getProperty(ADDRESS_PROPERTY)

    companion object {
        const val PORT_PROPERTY = "cast68.mjpeg.port"
        const val ADDRESS_PROPERTY = "cast68.mjpeg.address"
        const val DEFAULT_PORT = 8080
    }
}
