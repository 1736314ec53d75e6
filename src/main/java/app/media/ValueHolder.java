/*
 * Mutable single-slot holder for any object, including null.
 */
package app.media;

public class ValueHolder {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
