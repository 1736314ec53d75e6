/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package app.media;

public abstract class EmptyBase4 {

}
