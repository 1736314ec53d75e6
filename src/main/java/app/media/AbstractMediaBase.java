/*
 * Empty abstract base class with only a no-argument constructor; it has no state or behavior.
 */
package app.media;

public abstract class AbstractMediaBase {
    public AbstractMediaBase() {

    }
}
