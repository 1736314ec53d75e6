/*
 * Continuation state for FirstAdChecker.checkAvailableFirstAds: on resume it stores the result,
 * sets the top bit of label, and calls back into that method with itself as the continuation.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckAvailableFirstAdsContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public int label;
    public final FirstAdChecker checker;
    public CheckAvailableFirstAdsContinuation(FirstAdChecker firstAdChecker, Continuation continuation) {
        super(continuation);
        this.checker = firstAdChecker;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit lets checkAvailableFirstAds tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkAvailableFirstAds(false, false, false, false, this);
    }

}
