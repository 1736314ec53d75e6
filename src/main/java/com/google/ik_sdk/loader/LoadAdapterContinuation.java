package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the state of AdLoader3.loadAds across suspension: adapter, context, scope, listener
 * and step label.
 */
public final class LoadAdapterContinuation extends ResumableFrame {
    public IKAdapterDto adapter;
    public Context context;
    public AdLoader3 loader;
    public CoroutineScope scope;
    public AdLoadListener listener;
    public Object result;
    public int label;
    public final AdLoader3 this$0;

    public LoadAdapterContinuation(AdLoader3 adLoader3, Continuation continuation) {
        super(continuation);
        this.this$0 = adLoader3;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; loadAds starts over for a frame it did not make.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAds(null, null, null, this);
    }
}
