/*
 * Maps an input in [0,1] to an output by straight-line interpolation between evenly spaced samples
 * in values. It needs at least two samples.
 */
package app.media;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // For example, five values give a step of 0.25. Input 0.6 gives position 2 and weight 0.4,
        // so the result is values[2] + 0.4·(values[3] − values[2]). The min keeps position + 1
        // inside the array.
        int position = Math.min( (int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
