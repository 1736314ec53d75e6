/*
 * A zero-argument factory, shared as a singleton, that builds a new Handler on the main looper
 * each time it is invoked, so work posted to it runs on the UI thread.
 */
package com.google.ik_sdk.b;

import android.os.Handler;
import android.os.Looper;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class MainHandlerFactory extends LambdaBase implements Function0 {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
