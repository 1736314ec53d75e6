package com.google.ik_sdk.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RunSuspendState extends ContinuationImpl {

    public final OpenAdAdapter owner;

    public OpenAdAdapter resolver;

    public Object result;

    public int label;

    public RunSuspendState(OpenAdAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; the companion's findAdapterInDto starts over
        // for a frame it did not make.
        this.label |= Integer.MIN_VALUE;
        return OpenAdAdapter.Companion.findAdapterInDto(this.owner, this);
    }
}
