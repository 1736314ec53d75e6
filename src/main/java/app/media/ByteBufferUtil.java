/*
 * Wraps a NIO buffer as a chunk buffer, and copies a counted run of bytes from a read buffer into
 * a NIO buffer, consuming them from the source only after the copy.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.io.EOFException;
import java.nio.ByteOrder;

public abstract class ByteBufferUtil {
    public static final ChunkBuffer createBuffer(final java.nio.ByteBuffer buffer, final BufferPool pool) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Object chunkCompanion = ChunkBuffer.Companion;
        BufferMemory.Companion memoryCompanion = BufferMemory.Companion;
        // Slicing limits the chunk to the buffer's remaining bytes and forces big-endian order,
        // whatever order the caller's buffer uses.
        java.nio.ByteBuffer ordered = buffer.slice().order(ByteOrder.BIG_ENDIAN);
        Intrinsics.checkNotNullExpressionValue(ordered, "buffer.slice().order(ByteOrder.BIG_ENDIAN)");
        java.nio.ByteBuffer memory = BufferMemory.wrap(ordered);
        return new ChunkBuffer(memory, null, pool, null);
    }

    public static final void readBufferContent(ReadBuffer n80, java.nio.ByteBuffer dst, int dstOffset) {
        Intrinsics.checkNotNullParameter(n80, "<this>");
        Intrinsics.checkNotNullParameter(dst, "dst");
        java.nio.ByteBuffer sourceBuffer = n80.getMemory();
        int readPosition = n80.getReadPosition();
        // Readable bytes are writePosition minus readPosition; with 3 and 10, seven are available,
        // so a request for 8 throws EOFException.
        if (n80.getWritePosition() - readPosition < dstOffset) {
            throw sneakyThrow(new EOFException("Not enough bytes to read a buffer content of size " + dstOffset + "."));
        }
        int srcLimit = dst.limit();
        try {
            // Caps the destination's remaining space at dstOffset bytes; the finally block
            // restores the old limit even if the copy throws.
            dst.limit(dst.position() + dstOffset);
            MemoryCopy.copyTo(sourceBuffer, dst, readPosition);
        } finally {
            dst.limit(srcLimit);
        }
        Unit unit = Unit.INSTANCE;
        // Advances the read position only after the copy has succeeded.
        n80.discardExact(dstOffset);
    }

    // Bit 2 of mask means the pool argument was left out.
    public static ChunkBuffer createBuffer$default(java.nio.ByteBuffer buffer, BufferPool pool, int mask, Object marker) {
        return createBuffer(buffer, (mask & 2) != 0 ? null : pool);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
