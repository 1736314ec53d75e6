/*
 * Builds a protobuf banner size message from a width and a height: create() or a constructor wraps
 * a builder, setWidth and setHeight write into it, and build() returns the message.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

public final class BannerSizeDsl {
    public final AdRequestOuterClass$BannerSize.Builder builder;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        // The marker argument is unused.
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final BannerSizeDsl create(AdRequestOuterClass$BannerSize.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // The null passed here is only the marker, which the two-argument constructor drops
            // before delegating to the one-argument constructor.
            return new BannerSizeDsl(builder, null);
        }
    }
    public BannerSizeDsl(AdRequestOuterClass$BannerSize.Builder builder) {
        this.builder = builder;
    }

    // The marker argument is unused.
    public BannerSizeDsl(AdRequestOuterClass$BannerSize.Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    /**
     * Width and height are ints forwarded as they are, with no range check, so zero or negative
     * sizes reach the message unchanged.
     */
    public final void setWidth(int value) {
        this.builder.setWidth(value);
    }

    public final void setHeight(int value) {
        this.builder.setHeight(value);
    }

    public final AdRequestOuterClass$BannerSize build() {
        final GeneratedMessageLite bytes0 = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(bytes0, "_builder.build()");
        return (AdRequestOuterClass$BannerSize)bytes0;
    }
}
