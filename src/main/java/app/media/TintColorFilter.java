/*
 * Tints drawn content with one color using PorterDuff SRC_ATOP, which keeps the content's own
 * alpha.
 */
package app.media;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
