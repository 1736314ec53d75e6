package app.media;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt.emptySet under another name. */
public final class EmptySet {
    private EmptySet() {
    }

    public static <T> Set<T> emptySet() {
        return SetsKt.emptySet();
    }
}
