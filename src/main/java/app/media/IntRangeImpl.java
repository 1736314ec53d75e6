/*
 * Closed integer range with step 1, built on Kotlin's IntProgression. A range counts as empty when
 * its first value exceeds its last, and the shared EMPTY instance is 1..0. Equality and hashing
 * treat all empty ranges as one value, and other ranges compare by their two endpoints.
 */
package app.media;

import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRangeImpl extends IntProgression {

    public static final IntRangeImpl EMPTY = new IntRangeImpl(1, 0);

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public final IntRangeImpl getEMPTY() {
            // Delegates to the static accessor, so both paths return the same EMPTY instance.
            return IntRangeImpl.getEMPTY();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public IntRangeImpl(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntRangeImpl getEMPTY() {
        return EMPTY;
    }

    public boolean contains(int value) {
        // Both bounds are inclusive: 3..5 contains 3 and 5 but not 6.
        return getFirst() <= value && value <= getLast();
    }

    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }

    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRangeImpl)) {
            return false;
        }
        // Any two empty ranges are equal, for example 1..0 and 9..2, even though their endpoints
        // differ.
        if (isEmpty() && ((IntRangeImpl) other).isEmpty()) {
            return true;
        }
        return getFirst() == ((IntRangeImpl) other).getFirst() && getLast() == ((IntRangeImpl) other).getLast();
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which matches the equality rule above. Otherwise, for
        // example, 2..5 hashes to 2*31+5 = 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }
}
