/*
 * Moves ad-show events onto the thread of the given Handler and forwards them to a
 * RewardAdListenerWrapper, using a CountdownTimer to manage the loading state. Show, dismiss and
 * show-fail events release the timer before notifying the wrapper, while a reward event only
 * notifies. waitForAdClose posts a hideLoading call and then suspends for the timer's delay, so
 * closing is paced by getDelayMillis.
 */
package com.google.ik_sdk.remoteconfig;

import android.os.Handler;

import app.media.CountdownTimer;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdsListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.DelayKt;

public final class MainThreadAdListener implements AdsListener {

    public final Handler handler;
    public final RewardAdListenerWrapper adListener;
    public final CountdownTimer adController;

    public MainThreadAdListener(Handler handler, RewardAdListenerWrapper adListener, CountdownTimer adController) {
        this.handler = handler;
        this.adListener = adListener;
        this.adController = adController;
    }

    @Override
    public void onAdsShowed() {
        // The event methods return at once, and the work runs later on the handler's thread in the
        // order it was posted.
        handler.post(() -> dispatchShowed(adController, adListener));
    }

    @Override
    public void onAdsDismiss() {
        handler.post(() -> dispatchDismiss(adController, adListener));
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        // A null error throws on the caller's thread, before anything is posted, so no release or
        // notification happens.
        Intrinsics.checkNotNullParameter(error, "error");
        handler.post(() -> dispatchShowFail(adController, adListener, error));
    }

    @Override
    public void onAdsRewarded() {
        // Unlike the other events, a reward does not release the timer.
        handler.post(() -> dispatchRewarded(adListener));
    }

    @Override
    public Object waitForAdClose(Continuation completion) {
        // hideLoading is only posted here, so it runs on the handler's thread independently of the
        // delay that follows.
        handler.post(() -> hideLoading(adController));
        // For example, a getDelayMillis of 500 makes this coroutine wait about 500 ms before
        // reporting the ad as closed.
        Object object = DelayKt.delay(adController.getDelayMillis(), completion);
        // A delay result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back unchanged. Anything else completes with
        // Unit.INSTANCE.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public static final void hideLoading(CountdownTimer adController) {
        adController.hideLoading();
    }

    public static final void dispatchShowed(CountdownTimer adController, RewardAdListenerWrapper sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        // The timer is released before the wrapper is notified, so the listener's callback runs
        // after the timer is already released.
        adController.release();
        sdkAdListener.onAdsShowed();
    }

    public static final void dispatchDismiss(CountdownTimer adController, RewardAdListenerWrapper sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        adController.release();
        sdkAdListener.onAdsDismiss();
    }

    public static final void dispatchShowFail(CountdownTimer adController, RewardAdListenerWrapper sdkAdListener, IKAdError error) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        Intrinsics.checkNotNullParameter(error, "$error");
        adController.release();
        sdkAdListener.onAdsShowFail(error);
        // The debug line is written after the wrapper has handled the failure.
        DebugLog.logWhenEnabled("CoreController_", new RewardedShowFailErrorLog(error));
    }

    public static final void dispatchRewarded(RewardAdListenerWrapper sdkAdListener) {
        Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
        sdkAdListener.onAdsRewarded();
    }
}
