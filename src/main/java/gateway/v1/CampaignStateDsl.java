/*
 * Fills a protobuf campaign state message through a wrapper around its builder. Setters for the
 * id, data, status, count and two timestamp messages write straight into that builder, and build()
 * returns the finished campaign. An instance comes from Companion.create, which checks the builder
 * for null, or from a constructor, which does not.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

public final class CampaignStateDsl {
    public final CampaignStateOuterClass$Campaign.Builder builder;
    /**
     * This is the shared Companion instance; its create() is declared at the bottom of the class.
     */
    public static final Companion Companion = new Companion(null);

    public CampaignStateDsl(CampaignStateOuterClass$Campaign.Builder builder) {
        this.builder = builder;
    }

    // The marker argument is unused.
    public CampaignStateDsl(CampaignStateOuterClass$Campaign.Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    /**
     * Id and data take com.google.protobuf.ByteString values rather than Strings. Each reference argument
     * goes to Intrinsics.checkNotNullParameter with its name before reaching the builder.
     */
    public final void setId(com.google.protobuf.ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setId(value);
    }

    public final void setData(com.google.protobuf.ByteString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setData(value);
    }

    /**
     * createdAt and updatedAt each take a whole timestamps message, such as one returned by
     * TimestampsDsl.build(); a second call replaces the earlier value.
     */
    public final void setCreatedAt(TimestampsOuterClass$Timestamps value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setCreatedAt(value);
    }

    public final void setStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setStatus(value);
    }

    public final void setUpdatedAt(TimestampsOuterClass$Timestamps value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setUpdatedAt(value);
    }

    /**
     * count is an int with no null check and no range check, so zero and negative values are
     * stored as given.
     */
    public final void setCount(int value) {
        this.builder.setCount(value);
    }

    public final CampaignStateOuterClass$Campaign build() {
        // The general GeneratedMessageLite from the builder is checked for null and narrowed to
        // the campaign type.
        final GeneratedMessageLite campaign = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(campaign, "_builder.build()");
        return (CampaignStateOuterClass$Campaign)campaign;
    }

    public static final class Companion {
        public Companion() {}

        // The marker argument is unused.
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CampaignStateDsl create(CampaignStateOuterClass$Campaign.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new CampaignStateDsl(builder, null);
        }
    }

}
