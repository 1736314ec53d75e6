// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. It has no fields.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

public final class PoloProto$ConfigurationAck extends LiteMessage {
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    void writeFields(CodedOutputStream out) {
    }

    @Override
    boolean readField(int tag, CodedInputStream in) {
        return false;
    }

    public static final class Builder {
        public PoloProto$ConfigurationAck build() {
            return new PoloProto$ConfigurationAck();
        }
    }
}
