/*
 * Abstract strategy that derives an object from a ValueHolder.
 */
package app.media;

public abstract class Transformer {
    public abstract Object transform(ValueHolder holder);
}
