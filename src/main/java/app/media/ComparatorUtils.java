package app.media;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.ComparisonsKt.compareValues under another name. */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
