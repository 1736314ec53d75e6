// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. Field: server_name = 1.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class PoloProto$PairingRequestAck extends LiteMessage {
    private String serverName = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getServerName() {
        return serverName;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeString(out, 1, serverName);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        if (field(tag) != 1) return false;
        serverName = in.readString();
        return true;
    }

    public static final class Builder {
        private final PoloProto$PairingRequestAck message = new PoloProto$PairingRequestAck();

        /** server_name */
        public Builder a(String serverName) {
            message.serverName = serverName;
            return this;
        }

        public PoloProto$PairingRequestAck build() {
            return message;
        }
    }
}
