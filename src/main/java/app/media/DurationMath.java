/*
 * Subtracts two long values measured in a TimeSpanUnit and returns a TimeSpan-encoded long.
 * Overflow and extreme inputs become infinite spans instead of wrapped results. subtractSafely and
 * subtractOrInfinite screen out extreme operands first, then hand off to subtractSaturated, which
 * handles overflow itself.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class DurationMath {
    public static final long subtractSaturated(long value, long other, TimeSpanUnit unit) {
        long difference = value - other;
        // the subtraction overflowed
        if (((difference ^ value) & (~(difference ^ other))) < 0) {
            TimeSpanUnit millis = TimeSpanUnit.MILLISECONDS;
            // For units finer than milliseconds, both operands are split by scale into quotients
            // and remainders whose differences cannot overflow, and the two parts are then summed
            // as TimeSpans.
            if (unit.compareTo(millis) < 0) {
                long scale = TimeUnits.convert(1L, millis, unit);
                long millisPart = (value / scale) - (other / scale);
                long remainderPart = (value % scale) - (other % scale);
                TimeSpan.Companion companion = TimeSpan.Companion;
                return TimeSpan.plus(TimeSpans.toTimeSpan(millisPart, millis), TimeSpans.toTimeSpan(remainderPart, unit));
            }
            // Overflow flips the sign, so negating restores the true direction: a large positive
            // value minus a large negative other wraps negative, and negating negativeInfinite
            // gives infinite.
            return TimeSpan.negate(toInfinity(difference));
        }
        return TimeSpans.toTimeSpan(difference, unit);
    }

    public static final long subtractSafely(long value, long other, TimeSpanUnit unit) {
        Intrinsics.checkNotNull(unit, "unit");
        // True only when other is Long.MAX_VALUE or Long.MIN_VALUE (MIN_VALUE minus 1 wraps to
        // MAX_VALUE), and these two values are treated as infinite.
        if (((other - 1) | 1) == Long.MAX_VALUE) {
            return TimeSpan.negate(toInfinity(other));
        }
        return subtractSaturated(value, other, unit);
    }

    public static final long subtractOrInfinite(long value, long other, TimeSpanUnit unit) {
        Intrinsics.checkNotNull(unit, "unit");
        if (((other - 1) | 1) == Long.MAX_VALUE) {
            // Equal infinities cancel to zero rather than producing an infinite result.
            if (value == other) {
                return TimeSpan.Companion.zero();
            }
            return TimeSpan.negate(toInfinity(other));
        }
        if (((value - 1) | 1) == Long.MAX_VALUE) {
            return toInfinity(value);
        }
        return subtractSaturated(value, other, unit);
    }

    /**
     * Zero and positive values map to infinite, and only negative values map to negativeInfinite.
     */
    public static final long toInfinity(long value) {
        TimeSpan.Companion companion = TimeSpan.Companion;
        return value < 0 ? companion.negativeInfinite() : companion.infinite();
    }
}
