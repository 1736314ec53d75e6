package com.google.ik_sdk.mrec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation frame for waitForMrecDto
public final class AdShowContinuation extends ContinuationImpl {
    public AdController host;
    public Object result;
    public final AdController owner;
    public int label;

    public AdShowContinuation(AdController $receiver, Continuation $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Keeps the resumed value and sets the sign bit of label, which marks this frame as
        // resumed for waitForMrecDto.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.waitForMrecDto(this);
    }
}
