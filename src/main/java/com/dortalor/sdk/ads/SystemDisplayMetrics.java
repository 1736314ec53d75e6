/*
 * Singleton no-argument function that returns the system Resources' display metrics rather than
 * those of an app Context; DensityUtils uses it to initialise its lazy value.
 */
package com.dortalor.sdk.ads;

import android.content.res.Resources;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class SystemDisplayMetrics extends LambdaBase implements Function0 {
    public static final SystemDisplayMetrics INSTANCE = new SystemDisplayMetrics();

    public SystemDisplayMetrics() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
