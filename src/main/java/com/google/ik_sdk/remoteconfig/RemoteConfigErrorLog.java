/*
 * A log supplier that formats an exception caught by the remote-config listener, appending its
 * toString to the onError prefix.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigErrorLog extends Lambda<String> implements Function0<String> {
    public final Exception exception;

    public RemoteConfigErrorLog(Exception exception) {
        super(0);
        this.exception = exception;
    }

    @Override
    public String invoke() {
        return "IKFirebaseRemoteConfigListener_ onError " + exception;
    }
}
