/*
 * Kotlin-style extension that writes one name/value pair into a RequestBuilder's header map.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class HeaderExtensionsKt {
    public static final void setHeader(RequestBuilder builder, String name, String value) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // The false, 4 and null arguments are passed through unchanged to HeaderMapsKt.putHeader,
        // which operates on the builder's own header map.
        HeaderMapsKt.putHeader(builder.getHeaders(), name, value, false, 4, null);
    }
}
