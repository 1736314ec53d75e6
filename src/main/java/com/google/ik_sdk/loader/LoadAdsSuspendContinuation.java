/*
 * Holds the local state of the static AdLoader3.loadAds across suspension: the ads list, the
 * mutex, the transform function, the last resumed result and the step label.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

public final class LoadAdsSuspendContinuation extends ResumableFrame {
    public List ads;
    public Mutex mutex;
    public final AdLoader3 this$0;
    public Function1 transform;
    public Object result;
    public int label;

    public LoadAdsSuspendContinuation(AdLoader3 adLoader3, Continuation continuation) {
        super(continuation);
        this.this$0 = adLoader3;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadAds can tell this frame apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return AdLoader3.loadAds(this.this$0, null, null, null, this);
    }
}
