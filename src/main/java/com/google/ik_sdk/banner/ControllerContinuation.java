/*
 * Keeps the suspended state of BannerCollapseManager.prepare: the resumed result, a label and a
 * manager slot, with owner fixed at construction.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ControllerContinuation extends ContinuationImpl {

    public Object result;

    public BannerCollapseManager manager;

    public int label;

    public final BannerCollapseManager owner;

    public ControllerContinuation(BannerCollapseManager bannerCollapseManager, Continuation continuation) {
        super(continuation);
        this.owner = bannerCollapseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before prepare is re-entered with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepare(this);
    }
}
