/*
 * Holds the suspended frame of OpenAdManager.fetchOpenDto: label, last result and a saved manager
 * reference survive the pause, and invokeSuspend re-enters fetchOpenDto with this frame.
 */
package com.google.ik_sdk.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadSuspendState extends ContinuationImpl {

    public OpenAdManager controller;

    public final OpenAdManager owner;

    public Object result;

    public int label;

    public LoadSuspendState(OpenAdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchOpenDto continues from this frame
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOpenDto(this);
    }
}
