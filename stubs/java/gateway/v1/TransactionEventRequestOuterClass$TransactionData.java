// Stands in for Unity Ads' generated gateway message TransactionEventRequest.TransactionData (not
// served), with the builder members TransactionDataDsl calls.
package gateway.v1;

import app.media.t58;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

public final class TransactionEventRequestOuterClass$TransactionData extends GatewayMessage {
    private ByteString id;
    private String idBytes;
    private String currency;
    private Timestamp timestamp;
    private String status;
    private String type;
    private t58 amount;

    public static final class Builder {
        private final TransactionEventRequestOuterClass$TransactionData message = new TransactionEventRequestOuterClass$TransactionData();

        public Builder setId(ByteString value) {
            message.id = value;
            return this;
        }

        public Builder setIdBytes(String value) {
            message.idBytes = value;
            return this;
        }

        public Builder setCurrency(String value) {
            message.currency = value;
            return this;
        }

        public Builder setTimestamp(Timestamp value) {
            message.timestamp = value;
            return this;
        }

        public Builder setStatus(String value) {
            message.status = value;
            return this;
        }

        public Builder setType(String value) {
            message.type = value;
            return this;
        }

        public Builder setAmount(t58 value) {
            message.amount = value;
            return this;
        }

        /**
         * Hands back the builder's own message, so setters called after build() change it too,
         * unlike protobuf-lite builders, which copy on write.
         */
        public TransactionEventRequestOuterClass$TransactionData build() {
            return message;
        }
    }
}
