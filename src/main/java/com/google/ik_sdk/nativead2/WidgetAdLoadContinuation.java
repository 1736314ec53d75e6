/*
 * Resumption frame that re-enters loadAndShowBackupAd on the AdLoaderHelper given at construction.
 * invokeSuspend stores the resumed value, sets the top bit of state and calls loadAndShowBackupAd
 * again, passing this frame as the continuation and null for every other argument.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

/**
 * Frame for AdLoaderHelper.loadAndShowBackupAd. Its fields keep the arguments and intermediate
 * values alive while the call is suspended.
 */
public final class WidgetAdLoadContinuation extends ResumableFrame {
    public IKWidgetAdViewCore adView;
    public AdEventListener adsListener;
    public String screen;
    public IkmWidgetAdLayout adLayout;
    public AdShowCallback showListener;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public IKAdError error;
    /**
     * Fixed at construction and used for the re-entry call; the separate controller field is not
     * final and can change while the call is suspended.
     */
    public final AdLoaderHelper owner;
    public AdLoaderHelper controller;
    public int state;
    public Object result;

    public WidgetAdLoadContinuation(AdLoaderHelper adLoaderHelper, Continuation value) {
        super(value);
        this.owner = adLoaderHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as being resumed
        this.state |= Integer.MIN_VALUE;
        // Setting the top bit keeps any step number in the lower bits; for example, state 1
        // becomes 0x80000001.
        return this.owner.loadAndShowBackupAd(null, null, null, null, null, null, null, this);
    }
}
