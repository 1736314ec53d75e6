/*
 * Zero-argument supplier that builds a new NativeAdHandler on every invoke. The shared INSTANCE
 * holds no state, so each caller still gets a fresh object.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.google.ik_sdk.handler.NativeAdHandler;

import kotlin.jvm.functions.Function0;

public final class StateObjectFactory extends LambdaBase<Object> implements Function0<Object> {
    public static final StateObjectFactory INSTANCE = new StateObjectFactory();

    public StateObjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NativeAdHandler();
    }
}
