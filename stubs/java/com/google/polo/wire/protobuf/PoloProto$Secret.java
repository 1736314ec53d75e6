// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. Field: secret = 1 (bytes).
package com.google.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class PoloProto$Secret extends LiteMessage {
    private ByteString secret = ByteString.EMPTY;

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getSecret() {
        return secret;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        if (!secret.isEmpty()) out.writeBytes(1, secret);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        if (field(tag) != 1) return false;
        secret = in.readBytes();
        return true;
    }

    public static final class Builder {
        private final PoloProto$Secret message = new PoloProto$Secret();

        /** secret */
        public Builder a(ByteString secret) {
            message.secret = secret;
            return this;
        }

        public PoloProto$Secret build() {
            return message;
        }
    }
}
