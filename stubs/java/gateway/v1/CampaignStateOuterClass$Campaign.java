// Stands in for Unity Ads' generated gateway message CampaignState.Campaign (not served), with the
// builder members CampaignStateDsl calls.
package gateway.v1;

import com.google.protobuf.ByteString;

public final class CampaignStateOuterClass$Campaign extends GatewayMessage {
    private ByteString id;
    private ByteString data;
    private TimestampsOuterClass$Timestamps createdAt;
    private TimestampsOuterClass$Timestamps updatedAt;
    private String status;
    private int count;

    public static final class Builder {
        private final CampaignStateOuterClass$Campaign message = new CampaignStateOuterClass$Campaign();

        public Builder setId(ByteString value) {
            message.id = value;
            return this;
        }

        public Builder setData(ByteString value) {
            message.data = value;
            return this;
        }

        public Builder setCreatedAt(TimestampsOuterClass$Timestamps value) {
            message.createdAt = value;
            return this;
        }

        public Builder setStatus(String value) {
            message.status = value;
            return this;
        }

        public Builder setUpdatedAt(TimestampsOuterClass$Timestamps value) {
            message.updatedAt = value;
            return this;
        }

        public Builder setCount(int value) {
            message.count = value;
            return this;
        }

        /**
         * Hands back the builder's own message each time, so a setter called after build() changes
         * the message already built, unlike protobuf-lite builders, which copy on write.
         */
        public CampaignStateOuterClass$Campaign build() {
            return message;
        }
    }
}
