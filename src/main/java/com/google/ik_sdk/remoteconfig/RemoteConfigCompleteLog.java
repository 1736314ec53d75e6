/*
 * Stateless log-message supplier whose shared INSTANCE returns a fixed remote-config onComplete
 * success message on every invoke.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigCompleteLog extends Lambda<Object> implements Function0<Object> {
    public static final RemoteConfigCompleteLog INSTANCE = new RemoteConfigCompleteLog();

    public RemoteConfigCompleteLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "IKFirebaseRemoteConfigListener_ onComplete_ success";
    }
}
