/*
 * Passes AdCallback2 events straight to an OpenAdCallback on the caller's own thread, with no
 * handler hop, and its readiness wait never suspends.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdListenerForwarder implements AdCallback2 {
    public final OpenAdCallback delegate;

    public AdListenerForwarder(OpenAdCallback openAdCallback) {
        this.delegate = openAdCallback;
    }

    @Override // com.google.ik_sdk.listener.AdCallback2
    public void onAdsDismiss() {
        this.delegate.onAdsDismiss();
    }

    @Override // com.google.ik_sdk.listener.AdCallback2
    public void onAdsShow(int i) {
        this.delegate.onAdsShow(i);
    }

    @Override // com.google.ik_sdk.listener.AdCallback2
    public void onAdsShowFail(IKAdError error) {
        // The error must be non-null; a null throws before the delegate sees it.
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdsShowFail(error);
    }

    @Override // com.google.ik_sdk.listener.AdCallback2
    public java.lang.Object awaitReady(Continuation continuation) {
        // getClass() here throws only if the delegate is null. The suspension marker read on the
        // next line is discarded, and Unit is returned.
        this.delegate.getClass();
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return Unit.INSTANCE;
    }
}
