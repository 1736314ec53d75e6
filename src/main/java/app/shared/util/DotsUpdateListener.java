package app.shared.util;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the dots view on each animation frame, while it is attached.
 */
public class DotsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public DotsUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.isAttachedToWindow()) view.invalidate();
    }
}
