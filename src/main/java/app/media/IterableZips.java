package app.media;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.zip under another name. */
public final class IterableZips {
    private IterableZips() {
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return CollectionsKt.zip(first, second);
    }
}
