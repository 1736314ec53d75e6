/*
 * Supplier whose shared INSTANCE returns the Firebase Remote Config object through the Kotlin
 * extension on Firebase. The lookup happens on each invoke, and this class keeps no reference to
 * the result.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigProvider extends Lambda implements Function0 {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public RemoteConfigProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
    }
}
