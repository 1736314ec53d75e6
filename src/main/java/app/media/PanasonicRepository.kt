package app.media

/** Talks to a Panasonic TV: presses keys, and checks that it answers. */
interface PanasonicRepository {
    suspend fun sendCommand(command: RemoteKey, ipAddress: String): Result<Unit>

    suspend fun isConnected(ipAddress: String): Result<Unit>
}
