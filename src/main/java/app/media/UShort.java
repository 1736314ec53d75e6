/*
 * Wraps one short as an unsigned 16-bit value. Equality and hashing use the raw bits, while text
 * and ordering mask with 0xFFFF, so short -1 prints "65535" and sorts above 1. The static helpers
 * hold the logic, and the instance methods pass the field to them.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unsigned 16-bit value backed by a short; comparison and text use the
 * range 0x0 to 0xFFFF.
 */
public final class UShort implements Comparable {
    public static final Companion Companion = new Companion(null);
    public final short data;

    public UShort(short data) {
        this.data = data;
    }

    public static final UShort box(short value) {
        return new UShort(value);
    }

    public static short constructorImpl(short value) {
        return value;
    }

    /**
     * Compares raw shorts, so short -1 equals a UShort holding -1. Anything that is not a UShort,
     * null included, gives false.
     */
    public static boolean equalsImpl(short value, Object other) {
        if (!(other instanceof UShort)) {
            return false;
        }
        return value == ((UShort) other).unbox();
    }

    /**
     * Returns the signed short widened to int, so -1 hashes to -1 rather than 65535.
     */
    public static int hashCodeImpl(short value) {
        return value;
    }

    public static String toStringImpl(short value) {
        return String.valueOf(value & 0xffff);
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for a non-UShort argument. Masking turns -1 into
        // 65535, so it compares greater than 1.
        short otherValue = ((UShort) other).unbox();
        return Intrinsics.compare(unbox() & 0xffff, otherValue & 0xffff);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(data, other);
    }

    /** Returns the wrapped short value. */
    public final short unbox() {
        return data;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(data);
    }

    @Override
    public String toString() {
        return toStringImpl(data);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
