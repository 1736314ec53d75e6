/*
 * Adapts AdCallback2 events to an InterstitialAdCallback by posting each dismiss, show and
 * show-failure event to the given Handler. The listener then runs on that handler's thread, not
 * the caller's. Each posted task calls a static helper that makes the single listener call.
 */
package com.google.ik_sdk.remoteconfig;

import android.os.Handler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdListenerDispatcher implements AdCallback2 {
    public final Handler handler;
    public final InterstitialAdCallback listener;

    public AdListenerDispatcher(Handler handler, InterstitialAdCallback interstitialAdCallback) {
        this.handler = handler;
        this.listener = interstitialAdCallback;
    }


    @Override // com.google.ik_sdk.listener.AdCallback2
    public void onAdsDismiss() {
        // Posting only queues the call, so the listener runs after this method returns, in the
        // order events were posted.
        this.handler.post(() -> dispatchDismiss(this.listener));
    }


    @Override // com.google.ik_sdk.listener.AdCallback2
    public void onAdsShow(int i) {
        this.handler.post(() -> dispatchAdCode(this.listener, i));
    }

    @Override // com.google.ik_sdk.listener.AdCallback2
    public void onAdsShowFail(IKAdError error) {
        // A null error throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(error, "error");
        this.handler.post(() -> dispatchShowFail(this.listener, error));
    }

    @Override // com.google.ik_sdk.listener.AdCallback2
    public java.lang.Object awaitReady(Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static final void dispatchAdCode(InterstitialAdCallback sdkAdListener, int i) {
        sdkAdListener.onAdsShow(i);
    }

    public static final void dispatchDismiss(InterstitialAdCallback sdkAdListener) {
        sdkAdListener.onAdsDismiss();
    }

    public static final void dispatchShowFail(InterstitialAdCallback sdkAdListener, IKAdError error) {
        sdkAdListener.onAdsShowFail(error);
    }
}
