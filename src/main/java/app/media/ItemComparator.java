/*
 * Tests two l54 values for being the same item and having the same contents; DEFAULT comes from
 * yd5.a_10.a(), and Equality compares i98 values.
 */
package app.media;

import app.media.i98;
import app.media.l54;
import app.media.yd5;

public interface ItemComparator {
    public static final ItemComparator DEFAULT = yd5.a_10.a();

    boolean areContentsSame(l54 oldSignature, l54 newSignature);

    boolean areItemsSame(l54 oldSignature, l54 newSignature);

    public interface Equality {
        boolean isEqual(i98 a, i98 b);
    }
}
