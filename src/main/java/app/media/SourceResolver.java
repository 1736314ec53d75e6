package app.media;

/**
 * The source an analytics event names: the given one, or the default when there is none.
 */
public final class SourceResolver {
    private SourceResolver() {
    }

    public static Object resolveOrDefault(Object source, Object fallback) {
        return source != null ? source : fallback;
    }
}
