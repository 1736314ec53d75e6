/*
 * Holds the local state of AdLoader3.loadSingleAd across suspension: the loader, the loaded ad,
 * the mutex, the last resumed result and the step label.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.sync.Mutex;

public final class LoadSingleAdContinuation extends ResumableFrame {
    public AdLoader3 loader;
    public IKSdkBaseLoadedAd loadedAd;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AdLoader3 this$0;

    public LoadSingleAdContinuation(AdLoader3 adLoader3, Continuation continuation) {
        super(continuation);
        this.this$0 = adLoader3;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadSingleAd can tell this frame apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSingleAd(null, this);
    }
}
