package com.dortalor.sdk.ads;

import android.util.DisplayMetrics;

import app.media.Intrinsics;
import app.media.Lazy;
import app.media.LazyKt;
import app.media.MathKt;

public abstract class DensityUtils {
    /**
     * Resolved once on first use; later density changes are not seen.
     */
    public static final Lazy displayMetrics = LazyKt.lazy(SystemDisplayMetrics.INSTANCE);

    // 320dp converted to pixels
    public static final int getDefaultWidthPx() {
        Number number = 320;
        Intrinsics.checkNotNullParameter(number, "<this>");
        float floatValue = number.floatValue();
        Object value = displayMetrics.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Rounded to the nearest pixel; density 2.75 gives 320 × 2.75 = 880 px.
        return MathKt.roundToInt(floatValue * ((DisplayMetrics) value).density);
    }
}
