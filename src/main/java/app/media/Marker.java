package app.media;

/**
 * Adds no members beyond those inherited from BaseMarker.
 */
public interface Marker extends BaseMarker {
}
