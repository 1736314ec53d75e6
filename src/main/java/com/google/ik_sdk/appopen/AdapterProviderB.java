/*
 * Zero-argument supplier that creates a new AdManagerAdapter on every invoke; the shared INSTANCE
 * holds no state.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdapterProviderB extends Lambda implements Function0 {

    public static final AdapterProviderB INSTANCE = new AdapterProviderB();

    public AdapterProviderB() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new com.google.ik_sdk.nativead.AdManagerAdapter();
    }
}
