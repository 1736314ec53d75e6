/*
 * Declares an empty abstract class with no members of its own.
 */
package app.media;

public abstract class BaseHandler {}
