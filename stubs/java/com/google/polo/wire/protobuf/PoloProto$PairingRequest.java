// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. Fields: service_name = 1, client_name = 2.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class PoloProto$PairingRequest extends LiteMessage {
    private String serviceName = "";
    private String clientName = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getClientName() {
        return clientName;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeString(out, 1, serviceName);
        writeString(out, 2, clientName);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (field(tag)) {
            case 1: serviceName = in.readString(); return true;
            case 2: clientName = in.readString(); return true;
            default: return false;
        }
    }

    public static final class Builder {
        private final PoloProto$PairingRequest message = new PoloProto$PairingRequest();

        /** client_name */
        public Builder a(String clientName) {
            // This accepts null, which protobuf-lite setters reject with NullPointerException.
            message.clientName = clientName;
            return this;
        }

        /** service_name */
        public Builder b(String serviceName) {
            message.serviceName = serviceName;
            return this;
        }

        /**
         * This returns the builder's own message, so setter calls made after build() still change
         * it, unlike protobuf-lite's immutable built messages.
         */
        public PoloProto$PairingRequest build() {
            return message;
        }
    }
}
