/*
 * Empty abstract base class; it adds no members to its subclasses.
 */
package app.media;

public abstract class EmptyBase32 {

}
