package app.media;

/**
 * Adds no members to TypeMarker; only tags a type.
 */
public interface ExtendedMarker extends TypeMarker {
}
