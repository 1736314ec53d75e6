package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;

import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation state for {@link AdLoader3#loadAd}, the one-network load with a view size.
 */
public final class LoadViewContinuation extends ContinuationImpl {
    public AdLoader3 savedLoader;
    public CoroutineScope scope;
    public String tag;
    public IKSdkViewSize viewSize;
    public Context context;
    public Ref.ObjectRef callbackRef;
    public int step;
    public Object result;
    public int label;
    public final AdLoader3 loader;

    public LoadViewContinuation(AdLoader3 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits. loadAd is re-entered with null
        // or 0 for every other argument, so all state must come from this object.
        label |= Integer.MIN_VALUE;
        return AdLoader3.loadAd(loader, null, null, 0, null, null, null, this);
    }
}
