/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.media;

public abstract class AbstractMarker {
}
