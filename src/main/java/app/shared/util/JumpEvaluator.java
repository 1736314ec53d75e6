package app.shared.util;

import android.animation.TypeEvaluator;

/**
 * A jump: up and back down in the first half of the period, then at rest for the second half.
 */
public class JumpEvaluator implements TypeEvaluator<Number> {
    @Override
    public Number evaluate(float fraction, Number startValue, Number endValue) {
        double t = Math.max(0.0, Math.sin(fraction * Math.PI * 2));
        float start = startValue.floatValue();
        return (float) (start + t * (endValue.floatValue() - start));
    }
}
