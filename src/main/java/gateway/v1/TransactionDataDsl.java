/*
 * Fills a protobuf transaction data message through a wrapper around its builder. Setters for the
 * id, currency, timestamp, status, type and amount each check their argument for null and then
 * write it into the builder, and build() returns the finished message. Instances come from
 * Companion.create, which checks the builder for null, or from a constructor, which stores it
 * unchecked. The setters may run in any order, since each touches only its own field of the shared
 * builder.
 */
package gateway.v1;

import app.media.t58;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class TransactionDataDsl {
    public final TransactionEventRequestOuterClass$TransactionData.Builder builder;
    /**
     * A single shared Companion is created once, when the class loads, using the marker
     * constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        // The marker argument is unused.
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final TransactionDataDsl create(TransactionEventRequestOuterClass$TransactionData.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // The null is only the marker; the two-argument constructor ignores it and delegates
            // to the one-argument constructor.
            return new TransactionDataDsl(builder, null);
        }
    }
    public TransactionDataDsl(TransactionEventRequestOuterClass$TransactionData.Builder builder) {
        this.builder = builder;
    }

    // The marker argument is unused.
    public TransactionDataDsl(TransactionEventRequestOuterClass$TransactionData.Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    /**
     * Id takes a com.google.protobuf.ByteString value, and it goes to Intrinsics.checkNotNullParameter with its name first.
     */
    public final void setId(com.google.protobuf.ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setId(value);
    }

    /**
     * setIdBytes takes a String while setId takes a ByteString; the value is checked for null and
     * forwarded unchanged to the builder's own setIdBytes.
     */
    public final void setIdBytes(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setIdBytes(value);
    }

    public final void setCurrency(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setCurrency(value);
    }

    /**
     * The Timestamp here is the standard protobuf Timestamp type, not the timestamps message that
     * the campaign setters take.
     */
    public final void setTimestamp(Timestamp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setTimestamp(value);
    }

    public final void setStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setStatus(value);
    }

    public final void setType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setType(value);
    }

    /**
     * amount is a t58 and goes to Intrinsics.checkNotNullParameter like the other reference arguments.
     */
    public final void setAmount(t58 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setAmount(value);
    }

    public final TransactionEventRequestOuterClass$TransactionData build() {
        // The builder's result is typed as GeneratedMessageLite, so it is checked for null and
        // then cast to the transaction data type before being returned.
        final GeneratedMessageLite bytes0 = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(bytes0, "_builder.build()");
        return (TransactionEventRequestOuterClass$TransactionData)bytes0;
    }
}
