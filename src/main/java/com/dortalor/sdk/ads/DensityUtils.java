/*
 * Converts a fixed default width of 320dp to pixels, using system display metrics that are looked
 * up once and then reused.
 */
package com.dortalor.sdk.ads;

import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;

public abstract class DensityUtils {
    /**
     * SystemDisplayMetrics runs on the first getValue call only; later calls return the same
     * cached DisplayMetrics.
     */
    public static final Lazy displayMetrics = LazyKt.lazy(SystemDisplayMetrics.INSTANCE);

    // 320dp converted to pixels
    public static final int getDefaultWidthPx() {
        Number number = 320;
        Intrinsics.checkNotNullParameter(number, "<this>");
        float floatValue = number.floatValue();
        Object value = displayMetrics.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // With density 2.75 this gives 320 * 2.75 = 880 px; with density 1.5 it gives 480 px.
        return MathKt.roundToInt(floatValue * ((DisplayMetrics) value).density);
    }
}
