package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.listOf(element) under a short name. */
public final class wn0 {
    private wn0() {
    }

    public static <T> List<T> d(T element) {
        return CollectionsKt.listOf(element);
    }
}
