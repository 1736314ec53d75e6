/*
 * Replaces null with a default: a null String becomes the empty string, a null Long becomes 0, and
 * a null Boolean becomes false; non-null values are returned unboxed.
 */
package com.dortalor.sdk.ads;

public abstract class NullSafeKt {
    public static final String orEmpty(String str) {
        return str == null ? "" : str;
    }

    public static final long orZero(Long l) {
        return l != null ? l.longValue() : 0L;
    }

    public static final boolean orFalse(Boolean bool) {
        return bool != null ? bool.booleanValue() : false;
    }
}
