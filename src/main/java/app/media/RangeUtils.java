package app.media;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt.coerceAtLeast under another name. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceAtLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
