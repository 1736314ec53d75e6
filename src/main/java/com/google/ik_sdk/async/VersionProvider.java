/*
 * Zero-argument lambda that returns a constant build label string; it keeps no state, so the
 * shared INSTANCE is used.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class VersionProvider extends Lambda implements Function0 {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public VersionProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "3.0.086-beta-cast-glitter-release";
    }
}
