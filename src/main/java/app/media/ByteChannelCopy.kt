/*
 * Copies bytes from a read channel to a write channel, either up to a limit or until the source
 * ends. When both ends are ChannelImpl, the work goes to copyDirect or copyDirectWithFlag.
 * Otherwise a loop moves data through one pooled ChunkBuffer and flushes whenever the source has
 * nothing more ready.
 */
package app.media

suspend fun copyTo(src: ReadChannel, dst: WriteChannel, limit: Long): Long {
    require(src !== dst)
    if (limit == 0L) return 0L

    if (src is ChannelImpl && dst is ChannelImpl) {
        return dst.copyDirect(src, limit, null)
    }

    return copyToInternal(src, dst, limit)
}

private suspend fun copyToInternal(src: ReadChannel, dst: WriteChannel, limit: Long): Long {
    // Flush by hand only when the destination does not flush by itself
    val autoFlush = !dst.isAutoFlush
    var remaining = limit
    var copied = 0L

    val temp = ChunkBuffer.Pool.borrow()
    try {
        while (remaining != 0L) {
            // Each pass reads at most the smaller of the buffer capacity and what is left, so the
            // total never passes limit. With limit Long.MAX_VALUE the capacity always wins.
            temp.resetForWrite(minOf(temp.capacity.toLong(), remaining).toInt())
            val rc = src.readBuffer(temp)
            if (rc == -1) break

            dst.writeBuffer(temp)
            copied += rc
            remaining -= rc

            if (autoFlush && src.availableForRead() == 0) {
                dst.flush()
            }
        }
        return copied
    } catch (t: Throwable) {
        dst.close(t)
        throw t
    } finally {
        temp.release(ChunkBuffer.Pool)
    }
}

suspend fun copyWithFlag(src: ReadChannel, dst: WriteChannel, closeWhenDone: Boolean) {
    require(dst !== src)

    if (src is ChannelImpl && dst is ChannelImpl) {
        dst.copyDirectWithFlag(src, closeWhenDone)
        return
    }

    copyWithFlagInternal(src, dst, closeWhenDone)
}

private suspend fun copyWithFlagInternal(src: ReadChannel, dst: WriteChannel, closeWhenDone: Boolean) {
    copyTo(src, dst, Long.MAX_VALUE)
    if (closeWhenDone) dst.close() else dst.flush()
}
