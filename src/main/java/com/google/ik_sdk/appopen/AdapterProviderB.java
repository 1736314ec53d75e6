package com.google.ik_sdk.appopen;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class AdapterProviderB extends z54 implements Function0 {

    public static final AdapterProviderB INSTANCE = new AdapterProviderB();

    public AdapterProviderB() {
        super(0);
    }

    /**
     * Each call builds a new AdManagerAdapter, so callers never share an instance.
     */
    @Override
    public final Object invoke() {
        return new com.google.ik_sdk.nativead.AdManagerAdapter();
    }
}
