/*
 * Two static aliases of Kotlin's int comparison that return -1, 0 or 1; for example, compare(3, 7)
 * gives -1.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.compare(int, int) under other names. */
public final class IntCompare {
    private IntCompare() {
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
