/*
 * Abstract class with an empty body. Only a subclass can be instantiated.
 */
package app.media;

public abstract class ReservedBaseZero {
}
