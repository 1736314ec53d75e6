/*
 * Zero-argument supplier that builds a new NativeAdManager on every invoke. The shared INSTANCE
 * holds no state, so each caller still gets a fresh object.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.google.ik_sdk.controller.NativeAdManager;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory extends LambdaBase<Object> implements Function0<Object> {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NativeAdManager();
    }
}
