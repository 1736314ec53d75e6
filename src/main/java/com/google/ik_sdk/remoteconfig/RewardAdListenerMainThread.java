/*
 * Moves ad-show events onto the Handler's thread and forwards each one unchanged to a
 * RewardAdListenerWrapper. Unlike the timer-based variant, it has no loading state to release.
 * waitForAdClose returns Unit immediately without suspending, so callers do not wait for a close
 * delay.
 */
package com.google.ik_sdk.remoteconfig;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdsListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class RewardAdListenerMainThread implements AdsListener {
    public final Handler handler;
    public final RewardAdListenerWrapper adListener;

    public RewardAdListenerMainThread(Handler handler, RewardAdListenerWrapper adListener) {
        this.handler = handler;
        this.adListener = adListener;
    }

    @Override
    public void onAdsShowed() {
        // Each callback only posts, so the wrapper runs later on the handler's thread, in posting
        // order.
        handler.post(() -> dispatchShowed(adListener));
    }

    @Override
    public void onAdsDismiss() {
        handler.post(() -> dispatchDismiss(adListener));
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        // The null check runs before posting, so a null error throws on the calling thread and
        // nothing reaches the wrapper.
        Intrinsics.checkNotNullParameter(error, "error");
        handler.post(() -> dispatchShowFail(adListener, error));
    }

    @Override
    public void onAdsRewarded() {
        handler.post(() -> dispatchRewarded(adListener));
    }

    @Override
    public Object waitForAdClose(Continuation completion) {
        // Returning Unit directly, rather than a suspension marker, tells the caller the wait is
        // already over.
        return Unit.INSTANCE;
    }

    public static final void dispatchShowed(RewardAdListenerWrapper sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsShowed();
    }

    public static final void dispatchDismiss(RewardAdListenerWrapper sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsDismiss();
    }

    public static final void dispatchShowFail(RewardAdListenerWrapper sdkAdListener, IKAdError error) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        Intrinsics.checkNotNullParameter(error, "$error");
        // The wrapper is notified before this debug line, and the wrapper itself also logs and
        // tracks the failure.
        sdkAdListener.onAdsShowFail(error);
        DebugLog.logWhenEnabled("CoreController_", new RewardedAdShowFailLog(error));
    }

    public static final void dispatchRewarded(RewardAdListenerWrapper sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsRewarded();
    }
}
