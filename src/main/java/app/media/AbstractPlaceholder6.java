/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.media;

public abstract class AbstractPlaceholder6 {
}
