package app.media

/** The browser-mirroring session with the relay; [reset] ends it when mirroring stops. */
object MirrorSession {
    fun reset() {
        SocketManager.INSTANCE.disconnect()
    }
}
