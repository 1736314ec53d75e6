package app.base.core

import java.net.InetAddress

/** A local network address the stream is served at. */
data class MjpegNetInterface(val name: String, val address: InetAddress)
