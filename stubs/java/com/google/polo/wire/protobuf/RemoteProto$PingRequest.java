// Stands in for a protoc-generated lite message of the Android TV remote protocol (served by no
// registry), written by hand on LiteMessage. Field: val1 = 1.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class RemoteProto$PingRequest extends LiteMessage {
    private int val1;

    public static a newBuilder() {
        return new a();
    }

    public int getVal1() {
        return val1;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeInt(out, 1, val1);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        if (field(tag) != 1) return false;
        val1 = in.readInt32();
        return true;
    }

    public static final class a {
        private final RemoteProto$PingRequest message = new RemoteProto$PingRequest();

        /** val1 */
        public a a(int val1) {
            message.val1 = val1;
            return this;
        }

        public RemoteProto$PingRequest build() {
            return message;
        }
    }
}
