/*
 * A Function0 factory: each invoke builds a new AdDisplayManager, so nothing is cached and callers
 * never share an instance through it.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.nativead.AdDisplayManager;

import kotlin.jvm.functions.Function0;

public final class NewModelProvider extends Lambda implements Function0 {

    public static final NewModelProvider INSTANCE = new NewModelProvider();

    public NewModelProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AdDisplayManager();
    }
}
