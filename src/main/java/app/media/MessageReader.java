package app.media;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads one message of MessageEncoder's byte encoding. */
public final class MessageReader {
    /** Returned at the end of the stream. */
    public static final int END = -5;

    private MessageReader() {
    }

    /**
     * Reads a message, puts as much of its payload as fits into buffer and answers its type, or
     * END when the stream has ended.
     */
    public static int read(InputStream inputStream, byte[] buffer) throws IOException {
        DataInputStream in = new DataInputStream(inputStream);
        int version = in.read();
        if (version < 0) return END;
        try {
            int type = in.readUnsignedByte();
            int length = in.readInt();
            for (int i = 0; i < length; i++) {
                int b = in.readUnsignedByte();
                if (i < buffer.length) buffer[i] = (byte) b;
            }
            return type;
        } catch (EOFException e) {
            return END;
        }
    }
}
