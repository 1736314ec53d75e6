/*
 * Keeps the state of a suspended NativeAdController.loadAds call. context, count, listener, scope
 * and loader are its saved locals, and result holds the value it is resumed with. On resume it
 * sets the sign bit of stateBits and re-enters loadAds with this frame. The other four arguments
 * are passed as null or 0, so the call must rebuild them from these fields.
 */
package com.google.ik_sdk.nativead2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.loader.AdLoadCallback2;

import kotlinx.coroutines.CoroutineScope;

// Suspension frame for NativeAdController.loadAds.
public final class MultiAdLoadContinuation extends ResumableFrame {
    public Context context;
    public int count;
    public Object result;
    public int stateBits;
    public NativeAdController loader;
    public final NativeAdController owner;
    public AdLoadCallback2 listener;
    public CoroutineScope scope;

    public MultiAdLoadContinuation(NativeAdController nativeAdController, Continuation continuation) {
        super(continuation);
        this.owner = nativeAdController;
    }

    @Override // app.media.ResumableFrame
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return NativeAdController.loadAds(this.owner, null, null, 0, null, this);
    }
}
