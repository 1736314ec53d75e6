/*
 * Mutable, serializable holder for one double, printed through String.valueOf.
 */
package app.media;

import java.io.Serializable;

public final class DoubleValue implements Serializable {

    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
