/*
 * Suspended frame for OpenAdManager.hasAdsToShow, keeping controller, forceLoad, label and last
 * result across a pause; invokeSuspend calls hasAdsToShow again with this frame.
 */
package com.google.ik_sdk.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendToggleState extends ContinuationImpl {

    public OpenAdManager controller;

    public boolean forceLoad;

    public final OpenAdManager owner;

    public Object result;

    public int label;

    public SuspendToggleState(OpenAdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry, so hasAdsToShow continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasAdsToShow(false, this);
    }
}
