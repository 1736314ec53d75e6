// Stands in for Unity Ads' generated gateway message StaticDeviceInfo (not served): only its
// Android message, with the builder members AndroidDsl calls.
package gateway.v1;

public final class StaticDeviceInfoOuterClass$StaticDeviceInfo {
    public static final class Android extends GatewayMessage {
        private String brand;
        private String deviceModel;
        private String osVersion;
        private String locale;
        private String timeZone;
        private String carrier;
        private String networkType;
        private String screenSize;
        private String deviceId;
        private String sdkVersion;
        private String appVersion;
        private String userAgent;
        private String language;
        private int apiLevel;
        private int memoryClass;
        private int cpuCount;

        public static final class Builder {
            private final Android message = new Android();

            /**
             * Stores null as given, whereas a protobuf-lite generated setter for a String field
             * throws NullPointerException on null.
             */
            public Builder setBrand(String value) {
                message.brand = value;
                return this;
            }

            public Builder setDeviceModel(String value) {
                message.deviceModel = value;
                return this;
            }

            public Builder setOsVersion(String value) {
                message.osVersion = value;
                return this;
            }

            public Builder setLocale(String value) {
                message.locale = value;
                return this;
            }

            public Builder setTimeZone(String value) {
                message.timeZone = value;
                return this;
            }

            public Builder setCarrier(String value) {
                message.carrier = value;
                return this;
            }

            public Builder setNetworkType(String value) {
                message.networkType = value;
                return this;
            }

            public Builder setScreenSize(String value) {
                message.screenSize = value;
                return this;
            }

            public Builder setDeviceId(String value) {
                message.deviceId = value;
                return this;
            }

            public Builder setSdkVersion(String value) {
                message.sdkVersion = value;
                return this;
            }

            public Builder setAppVersion(String value) {
                message.appVersion = value;
                return this;
            }

            public Builder setUserAgent(String value) {
                message.userAgent = value;
                return this;
            }

            public Builder setLanguage(String value) {
                message.language = value;
                return this;
            }

            public Builder setApiLevel(int value) {
                message.apiLevel = value;
                return this;
            }

            public Builder setMemoryClass(int value) {
                message.memoryClass = value;
                return this;
            }

            public Builder setCpuCount(int value) {
                message.cpuCount = value;
                return this;
            }

            /**
             * Returns the one message this builder holds, so later setters also change any Android
             * already built, unlike protobuf-lite builders, which copy the message before
             * modifying it again.
             */
            public Android build() {
                return message;
            }
        }
    }
}
