package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SdkInstanceProvider extends Lambda implements Function0 {

    public static final SdkInstanceProvider INSTANCE = new SdkInstanceProvider();

    public SdkInstanceProvider() {
        super(0);
    }

    /**
     * Each call builds a new IkAdapter, so callers never share an instance.
     */
    @Override
    public final Object invoke() {
        return new com.google.ik_sdk.ikad.IkAdapter();
    }
}
