/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.media;

public abstract class BaseRenderer {
}
