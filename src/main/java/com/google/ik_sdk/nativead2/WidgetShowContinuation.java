package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.listeners.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

/**
 * The call below passes only nulls, so these fields are the only place the show arguments and the
 * error can persist across resumption.
 */
public final class WidgetShowContinuation extends ResumableFrame {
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
        // Sets the sign bit while keeping the step, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return NativeAdController.showAdSuspend(this.owner, null, null, null, null, null, null, null, null, this);
    }
}
