// Stands in for a protoc-generated lite message of the Android TV remote protocol (served by no
// registry), written by hand on LiteMessage. Fields: code1 = 1, device_info = 2.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class RemoteProto$Configure extends LiteMessage {
    private int code;
    private RemoteProto$DeviceInfo deviceInfo;

    public static a newBuilder() {
        return new a();
    }

    public int getCode() {
        return code;
    }

    public RemoteProto$DeviceInfo getDeviceInfo() {
        return deviceInfo == null ? new RemoteProto$DeviceInfo() : deviceInfo;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeInt(out, 1, code);
        writeMessage(out, 2, deviceInfo);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (field(tag)) {
            case 1: code = in.readInt32(); return true;
            case 2: deviceInfo = read(new RemoteProto$DeviceInfo(), in.readBytes()); return true;
            default: return false;
        }
    }

    public static final class a {
        private final RemoteProto$Configure message = new RemoteProto$Configure();

        /** code1 */
        public a a(int code) {
            message.code = code;
            return this;
        }

        /** device_info */
        public a b(RemoteProto$DeviceInfo deviceInfo) {
            // Null is kept here and clears device_info, whereas protobuf-lite rejects null with
            // NullPointerException.
            message.deviceInfo = deviceInfo;
            return this;
        }

        /**
         * This hands out the builder's own message, which later setter calls still change.
         */
        public RemoteProto$Configure build() {
            return message;
        }
    }
}
