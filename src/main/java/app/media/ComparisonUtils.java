package app.media;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.compare(int, int) under another name. */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
