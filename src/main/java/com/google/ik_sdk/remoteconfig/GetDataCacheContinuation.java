package com.google.ik_sdk.remoteconfig;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GetDataCacheContinuation extends ContinuationImpl {
    public Object result;
    public Context context;
    public int label;
    public final RemoteConfigManager owner;

    public GetDataCacheContinuation(RemoteConfigManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value, sets the sign bit of label, then re-enters initialize (the
        // default-config load) with a null context and this object as continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.initialize(null, this);
    }
}
