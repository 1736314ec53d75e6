/*
 * Creates a Handler bound to the main looper, so work posted to it runs on the main thread. Each
 * invocation returns a new Handler instance.
 */
package com.google.ik_sdk.loader;

import android.os.Handler;
import android.os.Looper;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider extends LambdaBase<Handler> implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
