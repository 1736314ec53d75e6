package com.google.ik_sdk.lifecycle;

import app.media.ResumableFrame;
import kotlin.coroutines.Continuation;

/**
 * Continuation frame for PremiumChecker.checkPremium. On resume it records the result, sets the
 * top bit of state as a resume flag, and re-enters checkPremium with itself as the continuation.
 */
public final class SuspendCallContinuation extends ResumableFrame {
    public final PremiumChecker owner;
    public Object result;
    public int state;

    public SuspendCallContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkPremium(this);
    }
}
