// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. Fields: encoding = 1, client_role = 2.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class PoloProto$Configuration extends LiteMessage {
    private PoloProto$Options.Encoding encoding = new PoloProto$Options.Encoding();
    private int clientRole;

    public static Builder newBuilder() {
        return new Builder();
    }

    public PoloProto$Options.Encoding getEncoding() {
        return encoding;
    }

    public int getClientRole() {
        return clientRole;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeMessage(out, 1, encoding);
        writeInt(out, 2, clientRole);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (field(tag)) {
            // A repeated encoding field replaces the earlier one; protobuf merges them.
            case 1: encoding = read(new PoloProto$Options.Encoding(), in.readBytes()); return true;
            case 2: clientRole = in.readInt32(); return true;
            default: return false;
        }
    }

    public static final class Builder {
        private final PoloProto$Configuration message = new PoloProto$Configuration();

        /** client_role */
        public Builder a(int clientRole) {
            message.clientRole = clientRole;
            return this;
        }

        /** encoding */
        public Builder b(PoloProto$Options.Encoding encoding) {
            message.encoding = encoding;
            return this;
        }

        /**
         * Hands out the builder's own message, so later setters alter it; generated builders copy.
         */
        public PoloProto$Configuration build() {
            return message;
        }
    }
}
