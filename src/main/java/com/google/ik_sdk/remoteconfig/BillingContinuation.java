/*
 * Resumable frame for FirstAdChecker.getListUserBilling. Each resume stores the delivered value in
 * result, sets the sign bit of label, and re-enters getListUserBilling with this frame.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class BillingContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public final FirstAdChecker checker;

    public BillingContinuation(FirstAdChecker firstAdChecker, Continuation continuation) {
        super(continuation);
        this.checker = firstAdChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resumed so getListUserBilling continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.checker.getListUserBilling(this);
    }
}
