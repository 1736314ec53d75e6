package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

public final class TimestampsDsl {
    public final TimestampsOuterClass$Timestamps.Builder builder;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        // The marker argument is unused.
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final TimestampsDsl create(TimestampsOuterClass$Timestamps.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new TimestampsDsl(builder, null);
        }
    }
    public TimestampsDsl(TimestampsOuterClass$Timestamps.Builder builder) {
        this.builder = builder;
    }

    // The marker argument is unused.
    public TimestampsDsl(TimestampsOuterClass$Timestamps.Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    /**
     * seconds is a raw long forwarded with no range check. Being a primitive, it skips Intrinsics.checkNotNullParameter.
     */
    public final void setSeconds(long value) {
        this.builder.setSeconds(value);
    }

    /**
     * The Timestamp argument goes to Intrinsics.checkNotNullParameter with its name before reaching the builder.
     */
    public final void setTimestamp(Timestamp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setTimestamp(value);
    }

    /**
     * Casts the GeneratedMessageLite returned by build() back to Timestamps.
     */
    public final TimestampsOuterClass$Timestamps build() {
        final GeneratedMessageLite bytes0 = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(bytes0, "_builder.build()");
        return (TimestampsOuterClass$Timestamps)bytes0;
    }
}
