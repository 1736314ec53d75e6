/*
 * Bridges ad show callbacks onto a given Handler: onAdsShow, onAdsShowFail and onAdsDismiss each
 * post a Runnable that forwards to the matching InterAdListener method through a static notify
 * helper. The listener therefore runs on the Handler's thread, in posting order, after the
 * callback has returned. Show failures are also logged under the CoreController_ tag before the
 * listener is told. awaitReady returns Unit at once without suspending.
 */
package com.google.ik_sdk.remoteconfig;

import android.os.Handler;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShowAdsListener implements AdCallback2 {
    public final Handler handler;
    public final InterAdListener listener;
    public ShowAdsListener(Handler handler, InterAdListener interAdListener) {
        this.handler = handler;
        this.listener = interAdListener;
    }

    public static final void notifyAdsShowed(InterAdListener interAdListener) {
        interAdListener.onAdsShowed();
    }

    @Override
    public final void onAdsShow(int i) {
        Handler handler = this.handler;
        // Copied into a final local so the anonymous Runnable can capture it.
        final InterAdListener interAdListener = this.listener;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                ShowAdsListener.notifyAdsShowed(interAdListener);
            }
        });
    }

    @Override
    public final void onAdsShowFail(final IKAdError iKAdError) {
        Handler handler = this.handler;
        final InterAdListener interAdListener = this.listener;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                ShowAdsListener.notifyAdsShowFail(interAdListener, iKAdError);
            }
        });
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static final void notifyAdsDismiss(InterAdListener interAdListener) {
        interAdListener.onAdsDismiss();
    }

    public static final void notifyAdsShowFail(InterAdListener interAdListener, IKAdError iKAdError) {
        DebugLog.log("CoreController_", new ShowFailErrorLog(iKAdError));
        interAdListener.onAdsShowFail(iKAdError);
    }

    @Override
    public final void onAdsDismiss() {
        Handler handler = this.handler;
        final InterAdListener interAdListener = this.listener;
        handler.post(new Runnable() {
            @Override
            public final void run() {
                ShowAdsListener.notifyAdsDismiss(interAdListener);
            }
        });
    }
}
