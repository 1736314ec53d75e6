// Stands in for a protoc-generated lite message of the Android TV remote protocol (served by no
// registry), written by hand on LiteMessage. Field: active = 1.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class RemoteProto$SetActive extends LiteMessage {
    private int active;

    public static a newBuilder() {
        return new a();
    }

    public int getActive() {
        return active;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeInt(out, 1, active);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        if (field(tag) != 1) return false;
        active = in.readInt32();
        return true;
    }

    public static final class a {
        private final RemoteProto$SetActive message = new RemoteProto$SetActive();

        /** active */
        public a a(int active) {
            message.active = active;
            return this;
        }

        public RemoteProto$SetActive build() {
            return message;
        }
    }
}
