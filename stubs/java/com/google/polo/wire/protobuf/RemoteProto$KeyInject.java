// Stands in for a protoc-generated lite message of the Android TV remote protocol (served by no
// registry), written by hand on LiteMessage. Fields: key_code = 1, direction = 2.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class RemoteProto$KeyInject extends LiteMessage {
    private int keyCode;
    private int direction;

    public static a newBuilder() {
        return new a();
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeInt(out, 1, keyCode);
        writeInt(out, 2, direction);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (field(tag)) {
            case 1: keyCode = in.readInt32(); return true;
            case 2: direction = in.readInt32(); return true;
            default: return false;
        }
    }

    /**
     * build() hands out this builder's own message, so setter calls made after it still change
     * that message, unlike protobuf-lite.
     */
    public static final class a {
        private final RemoteProto$KeyInject message = new RemoteProto$KeyInject();

        /** direction */
        public a a(int direction) {
            message.direction = direction;
            return this;
        }

        /** key_code */
        public a b(int keyCode) {
            message.keyCode = keyCode;
            return this;
        }

        public RemoteProto$KeyInject build() {
            return message;
        }
    }
}
