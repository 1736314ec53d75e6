/*
 * Stores the suspended locals of AdLoaderHelper.loadAndShowBackupAd (the error, view, layout,
 * placement, reporter, show listener and controller) and result, the value it is resumed with.
 * invokeSuspend sets the sign bit of stateBits and calls loadAndShowBackupAd again with this
 * frame, passing null for all seven other arguments.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

// Suspension frame for AdLoaderHelper.loadAndShowBackupAd.
public final class WidgetAdLoadContinuation2 extends ResumableFrame {
    public AdManager controller;
    public IKAdError error;
    public IKWidgetAdViewCore adView;
    public IkmWidgetAdLayout adLayout;
    public AdEventListener failureReporter;
    public Object result;
    public String placementId;
    public int stateBits;
    public AdShowCallback showListener;
    /**
     * Set once at construction.
     */
    public final AdManager owner;

    public WidgetAdLoadContinuation2(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.owner = adManager;
    }

    @Override // app.media.ResumableFrame
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return AdLoaderHelper.loadAndShowBackupAd(null, null, null, null, null, null, null, this);
    }
}
