/*
 * Shifts the baseline of the text it covers by translationY, which can change on each animation
 * frame.
 */
package app.shared.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the character it covers up by translationY (animated by DotsTextView).
 */
public class JumpingSpan extends MetricAffectingSpan {
    private float translationY = 0f;

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // The cast drops the fraction toward zero (-3.7 becomes -3) and adds to any shift other
        // spans made; measuring and drawing apply the same amount.
        tp.baselineShift += (int) translationY;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.baselineShift += (int) translationY;
    }
}
