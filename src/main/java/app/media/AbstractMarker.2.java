package app.media;

/**
 * Declares no members; subclasses inherit only what Object provides.
 */
public abstract class AbstractMarker {
}
