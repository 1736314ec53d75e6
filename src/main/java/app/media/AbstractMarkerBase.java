package app.media;

/**
 * Abstract; the Tag marker it implements adds no methods.
 */
public abstract class AbstractMarkerBase implements Tag {
}
