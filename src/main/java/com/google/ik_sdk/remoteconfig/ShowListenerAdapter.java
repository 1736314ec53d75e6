/*
 * Each forwarded event goes through OpenAdListener, so its null-delegate guards and "open"
 * show-failure tracking apply. The wrapped listener is used with no null check, so a null one
 * fails on the first event.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Bridges AdCallback2 events onto an OpenAdListener. The show code passed to onAdsShow is
 * dropped.
 */
public final class ShowListenerAdapter implements AdCallback2 {
    public final OpenAdListener wrapped;

    public ShowListenerAdapter(OpenAdListener openAdListener) {
        this.wrapped = openAdListener;
    }

    @Override
    public final void onAdsShow(int code) {
        // OpenAdListener.onAdsShowed runs the interface default before reaching its delegate.
        this.wrapped.onAdsShowed();
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.wrapped.onAdsShowFail(error);
    }

    @Override
    public final Object awaitReady(Continuation<? super Unit> continuation) {
        // Returns Unit immediately and never suspends, so a caller awaiting readiness proceeds at
        // once.
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdsDismiss() {
        this.wrapped.onAdsDismiss();
    }
}
