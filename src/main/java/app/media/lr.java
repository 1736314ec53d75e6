package app.media;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt.getOrNull under a short name. */
public final class lr {
    private lr() {
    }

    public static <T> T G(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
