// Stands in for a protoc-generated lite message of the Android TV remote protocol (served by no
// registry), written by hand on LiteMessage. Every remote message travels inside one, as one of:
// configure = 1, set_active = 2, ping_request = 8, ping_response = 9, key_inject = 10.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class RemoteProto$RemoteMessage extends LiteMessage {
    public enum RequestCase {
        CONFIGURE(1), SET_ACTIVE(2), PING_REQUEST(8), PING_RESPONSE(9), KEY_INJECT(10), REQUEST_NOT_SET(0);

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

    private RequestCase requestCase = RequestCase.REQUEST_NOT_SET;
    private LiteMessage request;

    public static a newBuilder() {
        return new a();
    }

    public static RemoteProto$RemoteMessage parseDelimitedFrom(InputStream in) throws IOException {
        return readDelimited(new RemoteProto$RemoteMessage(), in);
    }

    public RequestCase getRequestCase() {
        return requestCase;
    }

    public RemoteProto$Configure getConfigure() {
        // This gives a fresh empty message on every call, where protobuf-lite returns its one
        // shared default instance.
        return requestCase == RequestCase.CONFIGURE ? (RemoteProto$Configure) request : new RemoteProto$Configure();
    }

    public RemoteProto$SetActive getSetActive() {
        return requestCase == RequestCase.SET_ACTIVE ? (RemoteProto$SetActive) request : new RemoteProto$SetActive();
    }

    public RemoteProto$PingRequest getPingRequest() {
        return requestCase == RequestCase.PING_REQUEST ? (RemoteProto$PingRequest) request : new RemoteProto$PingRequest();
    }

    public RemoteProto$PingResponse getPingResponse() {
        return requestCase == RequestCase.PING_RESPONSE ? (RemoteProto$PingResponse) request : new RemoteProto$PingResponse();
    }

    public RemoteProto$KeyInject getKeyInject() {
        return requestCase == RequestCase.KEY_INJECT ? (RemoteProto$KeyInject) request : new RemoteProto$KeyInject();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        if (request != null) out.writeMessage(requestCase.getNumber(), request);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        int field = field(tag);
        LiteMessage inner;
        switch (field) {
            case 1: inner = new RemoteProto$Configure(); break;
            case 2: inner = new RemoteProto$SetActive(); break;
            case 8: inner = new RemoteProto$PingRequest(); break;
            case 9: inner = new RemoteProto$PingResponse(); break;
            case 10: inner = new RemoteProto$KeyInject(); break;
            default: return false;
        }
        request = read(inner, in.readBytes());
        requestCase = RequestCase.of(field);
        return true;
    }

    public static final class a {
        private final RemoteProto$RemoteMessage message = new RemoteProto$RemoteMessage();

        /**
         * This takes null without complaint, unlike protobuf-lite, which throws
         * NullPointerException. A null request keeps its case set, but writeFields then writes no
         * field.
         */
        private a set(RequestCase requestCase, LiteMessage request) {
            message.requestCase = requestCase;
            message.request = request;
            return this;
        }

        public a a(RemoteProto$Configure configure) {
            return set(RequestCase.CONFIGURE, configure);
        }

        public a b(RemoteProto$KeyInject keyInject) {
            return set(RequestCase.KEY_INJECT, keyInject);
        }

        public a c(RemoteProto$PingResponse pingResponse) {
            return set(RequestCase.PING_RESPONSE, pingResponse);
        }

        public a d(RemoteProto$SetActive setActive) {
            return set(RequestCase.SET_ACTIVE, setActive);
        }

        public a e(RemoteProto$PingRequest pingRequest) {
            return set(RequestCase.PING_REQUEST, pingRequest);
        }

        /**
         * This returns the builder's own message, not an immutable copy as protobuf-lite builds,
         * so later setter calls still change it.
         */
        public RemoteProto$RemoteMessage build() {
            return message;
        }
    }
}
