/*
 * Describes a view that can report its state, swap its background drawable and take shadow padding
 * on all four sides.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ShadowView {
    boolean isActive();
    boolean isVisible();
    Drawable getBackground();
    void setBackground(Drawable background);
    void setShadowPadding(int shadowLeft, int shadowTop, int shadowRight, int shadowBottom);
    View getView();
}
