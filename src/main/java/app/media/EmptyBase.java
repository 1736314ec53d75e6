/*
 * Abstract class whose only member is an empty public constructor.
 */
package app.media;

public abstract class EmptyBase  {
    public EmptyBase() {
    }
}
