/*
 * A Function0 factory that returns a brand-new CollapseRepository on every invoke; the provider
 * itself is stateless and shared as INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads.CollapseRepository;

import kotlin.jvm.functions.Function0;

public final class NewTrackerProvider extends Lambda implements Function0 {

    public static final NewTrackerProvider INSTANCE = new NewTrackerProvider();

    public NewTrackerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new CollapseRepository();
    }
}
