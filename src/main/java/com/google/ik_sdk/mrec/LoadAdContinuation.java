package com.google.ik_sdk.mrec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

// Continuation frame for runMrecShow
public final class LoadAdContinuation extends ContinuationImpl {
    /**
     * These fields hold the locals of runMrecShow across suspension points, and label records
     * where to resume.
     */
    public AdController controller;
    public String adNetworkName;
    public IKWidgetAdViewCore widgetView;
    public AdEventListener comparator;
    public AdShowCallback listener;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public IKAdError error;
    public Object result;
    public final AdController host;
    public int label;

    public LoadAdContinuation(AdController $receiver, Continuation $completion) {
        super($completion);
        host = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks this frame as resumed. runMrecShow then reads its saved
        // state from these fields rather than from the null arguments.
        label |= Integer.MIN_VALUE;
        return host.runMrecShow(null, null, null, null, null, null, this);
    }
}
