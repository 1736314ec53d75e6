/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package app.media;

public abstract class AbstractHandle {}
