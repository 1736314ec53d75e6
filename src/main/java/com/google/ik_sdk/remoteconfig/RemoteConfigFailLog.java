/*
 * INSTANCE is the shared copy of this lazy log message, and invoke() returns fixed text reporting
 * that the remote config fetch completed with failure.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigFailLog extends Lambda<Object> implements Function0<Object> {
    public static final RemoteConfigFailLog INSTANCE = new RemoteConfigFailLog();

    public RemoteConfigFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "IKFirebaseRemoteConfigListener_ onComplete_ fail";
    }
}
