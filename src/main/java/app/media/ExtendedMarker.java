package app.media;

/**
 * Adds no members to FlexibleTypeMarker; only tags a type.
 */
public interface ExtendedMarker extends FlexibleTypeMarker {
}
