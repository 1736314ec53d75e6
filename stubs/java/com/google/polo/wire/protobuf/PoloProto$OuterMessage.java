// Stands in for a protoc-generated lite message of the Polo pairing protocol (served by no
// registry), written by hand on LiteMessage. Every pairing message travels inside one: fields
// protocol_version = 1, status = 2, then one of pairing_request = 10, pairing_request_ack = 11,
// options = 20, configuration = 30, configuration_ack = 31, secret = 40, secret_ack = 41.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class PoloProto$OuterMessage extends LiteMessage {
    public enum RequestCase {
        PAIRING_REQUEST(10), PAIRING_REQUEST_ACK(11), OPTIONS(20), CONFIGURATION(30),
        CONFIGURATION_ACK(31), SECRET(40), SECRET_ACK(41), REQUEST_NOT_SET(0);

        private final int number;

        RequestCase(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        static RequestCase of(int number) {
            for (RequestCase c : values()) if (c.number == number) return c;
            return REQUEST_NOT_SET;
        }
    }

    private int protocolVersion;
    private int status;
    private RequestCase requestCase = RequestCase.REQUEST_NOT_SET;
    private LiteMessage request;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static PoloProto$OuterMessage parseDelimitedFrom(InputStream in) throws IOException {
        return readDelimited(new PoloProto$OuterMessage(), in);
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getStatus() {
        return status;
    }

    public RequestCase getRequestCase() {
        return requestCase;
    }

    public PoloProto$PairingRequest getPairingRequest() {
        // This gives a fresh empty message on every call. Protobuf-lite instead returns its one
        // shared default instance.
        return requestCase == RequestCase.PAIRING_REQUEST ? (PoloProto$PairingRequest) request : new PoloProto$PairingRequest();
    }

    public PoloProto$PairingRequestAck getPairingRequestAck() {
        return requestCase == RequestCase.PAIRING_REQUEST_ACK ? (PoloProto$PairingRequestAck) request : new PoloProto$PairingRequestAck();
    }

    public PoloProto$Options getOptions() {
        return requestCase == RequestCase.OPTIONS ? (PoloProto$Options) request : new PoloProto$Options();
    }

    public PoloProto$Configuration getConfiguration() {
        return requestCase == RequestCase.CONFIGURATION ? (PoloProto$Configuration) request : new PoloProto$Configuration();
    }

    public PoloProto$Secret getSecret() {
        return requestCase == RequestCase.SECRET ? (PoloProto$Secret) request : new PoloProto$Secret();
    }

    public PoloProto$SecretAck getSecretAck() {
        return requestCase == RequestCase.SECRET_ACK ? (PoloProto$SecretAck) request : new PoloProto$SecretAck();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeInt(out, 1, protocolVersion);
        writeInt(out, 2, status);
        if (request != null) out.writeMessage(requestCase.getNumber(), request);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        int field = field(tag);
        LiteMessage inner;
        switch (field) {
            case 1: protocolVersion = in.readInt32(); return true;
            case 2: status = in.readInt32(); return true;
            case 10: inner = new PoloProto$PairingRequest(); break;
            case 11: inner = new PoloProto$PairingRequestAck(); break;
            case 20: inner = new PoloProto$Options(); break;
            case 30: inner = new PoloProto$Configuration(); break;
            case 31: inner = new PoloProto$ConfigurationAck(); break;
            case 40: inner = new PoloProto$Secret(); break;
            case 41: inner = new PoloProto$SecretAck(); break;
            default: return false;
        }
        request = read(inner, in.readBytes());
        requestCase = RequestCase.of(field);
        return true;
    }

    public static final class Builder {
        private final PoloProto$OuterMessage message = new PoloProto$OuterMessage();

        /**
         * This accepts null without complaint, where protobuf-lite setters throw
         * NullPointerException. A null request leaves its case set, but writeFields then writes no
         * request field at all.
         */
        private Builder set(RequestCase requestCase, LiteMessage request) {
            message.requestCase = requestCase;
            message.request = request;
            return this;
        }

        public Builder a(PoloProto$Configuration configuration) {
            return set(RequestCase.CONFIGURATION, configuration);
        }

        public Builder b(PoloProto$ConfigurationAck configurationAck) {
            return set(RequestCase.CONFIGURATION_ACK, configurationAck);
        }

        public Builder c(PoloProto$Options options) {
            return set(RequestCase.OPTIONS, options);
        }

        public Builder d(PoloProto$PairingRequest pairingRequest) {
            return set(RequestCase.PAIRING_REQUEST, pairingRequest);
        }

        public Builder e(PoloProto$PairingRequestAck pairingRequestAck) {
            return set(RequestCase.PAIRING_REQUEST_ACK, pairingRequestAck);
        }

        /** protocol_version */
        public Builder f(int protocolVersion) {
            message.protocolVersion = protocolVersion;
            return this;
        }

        public Builder g(PoloProto$Secret secret) {
            return set(RequestCase.SECRET, secret);
        }

        public Builder h(PoloProto$SecretAck secretAck) {
            return set(RequestCase.SECRET_ACK, secretAck);
        }

        /** status */
        public Builder i(int status) {
            message.status = status;
            return this;
        }

        /**
         * This returns the builder's own message, not an immutable built copy as protobuf-lite
         * does. Setter calls made after build() therefore still change a message that is already
         * in use.
         */
        public PoloProto$OuterMessage build() {
            return message;
        }
    }
}
