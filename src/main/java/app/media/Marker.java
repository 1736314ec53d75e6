/*
 * Abstract subclass of BaseMarker that adds no members of its own.
 */
package app.media;

public abstract class Marker extends BaseMarker {
}
