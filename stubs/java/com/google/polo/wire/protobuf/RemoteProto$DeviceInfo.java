// Stands in for a protoc-generated lite message of the Android TV remote protocol (served by no
// registry), written by hand on LiteMessage. Fields: model = 1, vendor = 2, unknown1 = 3, unknown2 = 4, package_name = 5,
// app_version = 6.
package com.google.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class RemoteProto$DeviceInfo extends LiteMessage {
    private String model = "";
    private String vendor = "";
    private int unknown1;
    private String unknown2 = "";
    private String packageName = "";
    private String appVersion = "";

    public static a newBuilder() {
        return new a();
    }

    public String getModel() {
        return model;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        writeString(out, 1, model);
        writeString(out, 2, vendor);
        writeInt(out, 3, unknown1);
        writeString(out, 4, unknown2);
        writeString(out, 5, packageName);
        writeString(out, 6, appVersion);
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (field(tag)) {
            case 1: model = in.readString(); return true;
            case 2: vendor = in.readString(); return true;
            case 3: unknown1 = in.readInt32(); return true;
            case 4: unknown2 = in.readString(); return true;
            case 5: packageName = in.readString(); return true;
            case 6: appVersion = in.readString(); return true;
            default: return false;
        }
    }

    /**
     * These setters accept null, unlike protobuf-lite's, which throw NullPointerException. build()
     * returns this builder's own message, so setter calls made after it still change that message.
     */
    public static final class a {
        private final RemoteProto$DeviceInfo message = new RemoteProto$DeviceInfo();

        /** app_version */
        public a a(String appVersion) {
            message.appVersion = appVersion;
            return this;
        }

        /** model */
        public a b(String model) {
            message.model = model;
            return this;
        }

        /** package_name */
        public a c(String packageName) {
            message.packageName = packageName;
            return this;
        }

        /** unknown1 */
        public a d(int unknown1) {
            message.unknown1 = unknown1;
            return this;
        }

        /** unknown2 */
        public a e(String unknown2) {
            message.unknown2 = unknown2;
            return this;
        }

        /** vendor */
        public a f(String vendor) {
            message.vendor = vendor;
            return this;
        }

        public RemoteProto$DeviceInfo build() {
            return message;
        }
    }
}
