/*
 * Picks a uniformly random int from an IntRangeImpl, with both bounds included.
 */
package app.media;

import java.util.NoSuchElementException;

import kotlin.random.Random;

/** kotlin.ranges.RangesKt.random for the app's own IntRangeImpl. */
public final class RandomRanges {
    private RandomRanges() {
    }

    public static int random(IntRangeImpl range, Random random) {
        if (range.isEmpty()) {
            throw new NoSuchElementException("Cannot get random in empty range: " + range);
        }
        // Kotlin's nextInt excludes its upper bound, so last + 1 makes last reachable: for 1..6
        // this calls nextInt(1, 7).
        return random.nextInt(range.getFirst(), range.getLast() + 1);
    }
}
