/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package app.media;

public abstract class AbstractMarker5 {
}
