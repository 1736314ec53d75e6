/*
 * Keeps the resumed value and label of a suspended MrecAdapter.loadAdapter call. invokeSuspend
 * flags the label with its sign bit and calls loadAdapter on the owning adapter with this frame.
 */
package com.google.ik_sdk.mrec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation frame for findAdapter
public final class BackupAvailableContinuation extends ContinuationImpl {
    public Object result;
    public MrecAdapter host;
    public int label;
    public final MrecAdapter owner;

    public BackupAvailableContinuation(MrecAdapter $receiver, Continuation $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAdapter(this);
    }
}
