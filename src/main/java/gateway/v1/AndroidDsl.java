/*
 * Wraps a protobuf builder for the Android part of static device info so that fields can be set
 * one call at a time and the finished message taken at the end. A caller gets an instance from
 * Companion.create or from a constructor, calls any of the setters in any order, and then calls
 * build(). Each setter writes straight into the one builder the instance holds, so the wrapper
 * keeps no state of its own. build() reflects every value set so far, including any set directly
 * on the public builder field.
 */
package gateway.v1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

/*
 * DSL wrapper around the StaticDeviceInfo.Android builder.
*/
public final class AndroidDsl {
    /**
     * Assigned once in the constructor and never replaced, so two wrappers made from the same
     * builder write into the same fields.
     */
    public final StaticDeviceInfoOuterClass$StaticDeviceInfo.Android.Builder builder;
    /**
     * A single shared Companion is created once, when the class loads, through the marker
     * constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        // The marker argument is unused.
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The null marker is ignored by the two-argument constructor, so create() behaves like new
         * AndroidDsl(builder) once the builder has gone through Intrinsics.checkNotNullParameter.
         */
        public final AndroidDsl create(StaticDeviceInfoOuterClass$StaticDeviceInfo.Android.Builder builder) {
            // A null builder fails here, before any wrapper is created; the public constructors
            // store whatever they are given without this check.
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new AndroidDsl(builder, null);
        }
    }
    /**
     * There is no null check here, so a null builder only shows up later, when the first setter or
     * build() dereferences it.
     */
    public AndroidDsl(StaticDeviceInfoOuterClass$StaticDeviceInfo.Android.Builder builder) {
        this.builder = builder;
    }

    // The marker argument is unused.
    public AndroidDsl(StaticDeviceInfoOuterClass$StaticDeviceInfo.Android.Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    /**
     * Each String setter passes its argument and parameter name to Intrinsics.checkNotNullParameter before forwarding.
     * Setting the same field again overwrites the earlier value.
     */
    public final void setBrand(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setBrand(value);
    }

    public final void setDeviceModel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setDeviceModel(value);
    }

    public final void setOsVersion(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setOsVersion(value);
    }

    public final void setLocale(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setLocale(value);
    }

    public final void setTimeZone(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setTimeZone(value);
    }

    public final void setCarrier(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setCarrier(value);
    }

    public final void setNetworkType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setNetworkType(value);
    }

    public final void setScreenSize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setScreenSize(value);
    }

    public final void setDeviceId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setDeviceId(value);
    }

    public final void setSdkVersion(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setSdkVersion(value);
    }

    public final void setAppVersion(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setAppVersion(value);
    }

    public final void setUserAgent(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setUserAgent(value);
    }

    public final void setLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.builder.setLanguage(value);
    }

    /**
     * Int setters skip Intrinsics.checkNotNullParameter because a primitive cannot be null. Zero and negative values are
     * forwarded unchanged.
     */
    public final void setApiLevel(int value) {
        this.builder.setApiLevel(value);
    }

    public final void setMemoryClass(int value) {
        this.builder.setMemoryClass(value);
    }

    public final void setCpuCount(int value) {
        this.builder.setCpuCount(value);
    }

    public final StaticDeviceInfoOuterClass$StaticDeviceInfo.Android build() {
        // The builder's build() is typed as the general GeneratedMessageLite, so the result is
        // checked for null and then cast to the concrete Android message type.
        final GeneratedMessageLite bytes0 = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(bytes0, "_builder.build()");
        return (StaticDeviceInfoOuterClass$StaticDeviceInfo.Android)bytes0;
    }
}
