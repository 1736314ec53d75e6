// Stands in for Unity Ads' generated gateway message Timestamps (not served), with the builder
// members TimestampsDsl calls.
package gateway.v1;

import com.google.protobuf.Timestamp;

public final class TimestampsOuterClass$Timestamps extends GatewayMessage {
    private long seconds;
    private Timestamp timestamp;

    public static final class Builder {
        private final TimestampsOuterClass$Timestamps message = new TimestampsOuterClass$Timestamps();

        public Builder setSeconds(long value) {
            message.seconds = value;
            return this;
        }

        public Builder setTimestamp(Timestamp value) {
            message.timestamp = value;
            return this;
        }

        public TimestampsOuterClass$Timestamps build() {
            return message;
        }
    }
}
