/*
 * Suspension frame for NativeAdController.showCachedAd, resumed through invokeSuspend.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

/**
 * These fields keep the show arguments and the error across resumption; the call below passes
 * them back.
 */
public final class WidgetShowContinuation extends ResumableFrame {
    /**
     * Controller whose showCachedAd is re-entered. It is fixed at construction, while manager is a
     * separate field that can change.
     */
    public final NativeAdController owner;

    public Object result;

    public int label;

    public NativeAdController manager;

    public AdEventListener eventListener;

    public AdShowCallback callback;

    public String adUnit;

    public String scriptName;

    public IkmWidgetAdLayout layout;

    public IKWidgetAdViewCore widgetView;

    public String screenName;

    public IKAdError error;

    public WidgetShowContinuation(NativeAdController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, before the saved arguments are
        // handed back.
        this.label |= Integer.MIN_VALUE;
        // Arguments follow showCachedAd's order: ad unit, error, event listener, script name,
        // screen name, layout, widget view and callback, with this frame last.
        return this.owner.showCachedAd(this.adUnit, this.error, this.eventListener, this.scriptName, this.screenName, this.layout, this.widgetView, this.callback, this);
    }
}
