/*
 * Abstract destination for bytes, fed from a ByteBuffer, a byte-array slice given by offset and
 * length, or one byte; each write may throw IOException.
 */
package app.media;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {

    public abstract void writeLazy(ByteBuffer b) throws IOException;
    public abstract void write(ByteBuffer b) throws IOException;
    public abstract void writeLazy(byte[] b, int i, int l) throws IOException;
    public abstract void write(byte[] b, int i, int l) throws IOException;
    public abstract void write(byte b) throws IOException;
}
