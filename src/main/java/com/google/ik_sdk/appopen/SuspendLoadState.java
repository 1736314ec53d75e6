package com.google.ik_sdk.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class SuspendLoadState extends ContinuationImpl {

    public ArrayList adapters;

    public AdNetwork network;

    public Object result;

    public int label;

    public SuspendLoadState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; collectLoadedAds starts over for a frame it did
        // not make.
        this.label |= Integer.MIN_VALUE;
        return OpenAdManager.INSTANCE.collectLoadedAds(null, null, 0, this);
    }
}
