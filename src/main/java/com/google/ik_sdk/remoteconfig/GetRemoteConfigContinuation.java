/*
 * Keeps the state of RemoteConfigManager.getRemoteConfig across suspensions: the resumed result,
 * an attempt count, the remote key and the label.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GetRemoteConfigContinuation extends ContinuationImpl {
    public Object result;
    public int attempt;
    public int label;
    public String remoteKey;
    public final RemoteConfigManager owner;

    public GetRemoteConfigContinuation(RemoteConfigManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set before re-entering getRemoteConfig with this same object, so
        // the call can pick up the fields stored here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return RemoteConfigManager.getRemoteConfig(owner, this);
    }
}
