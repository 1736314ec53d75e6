/*
 * Returns channel.awaitContent(min).toBuffer(); min defaults to Int.MAX_VALUE.
 */
package app.media

suspend fun readToBuffer(channel: ReadChannel, min: Int = Int.MAX_VALUE) =
    channel.awaitContent(min).toBuffer()
