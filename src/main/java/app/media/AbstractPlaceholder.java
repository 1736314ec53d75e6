/*
 * Abstract class with no members, fields or constructors of its own.
 */
package app.media;

public abstract class AbstractPlaceholder  {
}
