package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a short name (j: emptyList, l: lastIndex, m: listOf, p: mutableListOf). */
public final class xn0 {
    private xn0() {
    }

    public static <T> List<T> j() {
        return CollectionsKt.emptyList();
    }

    public static int l(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> p(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
