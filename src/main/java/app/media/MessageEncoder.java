package app.media;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Byte encoding of the first Android TV remote protocol. A message is a version byte, a type byte,
 * a 4-byte big-endian payload length and the payload.
 */
public class MessageEncoder {
    private static final byte TYPE_KEY_EVENT = 2;

    /** The phone's identity: a flags word, a platform byte and its identifier in UTF-8. */
    public byte[] encodeIdentity(int version, int flags, byte type, byte platform, String identifier) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(payload);
        try {
            out.writeInt(flags);
            out.writeByte(platform);
            out.write(identifier == null ? new byte[0] : identifier.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return frame(version, type, payload.toByteArray());
    }

    /** A key going down (action 0) or up (action 1), with its Android key code. */
    public byte[] encodeKeyEvent(int action, int keyCode) {
        byte[] payload = {
                (byte) (action >> 24), (byte) (action >> 16), (byte) (action >> 8), (byte) action,
                (byte) (keyCode >> 24), (byte) (keyCode >> 16), (byte) (keyCode >> 8), (byte) keyCode};
        return frame(1, TYPE_KEY_EVENT, payload);
    }

    private static byte[] frame(int version, int type, byte[] payload) {
        byte[] bytes = new byte[6 + payload.length];
        bytes[0] = (byte) version;
        bytes[1] = (byte) type;
        bytes[2] = (byte) (payload.length >> 24);
        bytes[3] = (byte) (payload.length >> 16);
        bytes[4] = (byte) (payload.length >> 8);
        bytes[5] = (byte) payload.length;
        System.arraycopy(payload, 0, bytes, 6, payload.length);
        return bytes;
    }
}
