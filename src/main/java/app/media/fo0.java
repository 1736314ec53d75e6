package app.media;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a short name (h0: first, i0/j0: firstOrNull, k0: getOrNull, X0: toList). */
public final class fo0 {
    private fo0() {
    }

    public static <T> T h0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T i0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T j0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T k0(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> X0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
