package app.media;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.compare(int, int) under a short name. */
public final class rq0 {
    private rq0() {
    }

    public static int d(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
