/*
 * Saves the arguments and locals of a suspended MrecAdapter.showCachedAd call, such as the network
 * name, error, listeners, widget view, script name and screen. invokeSuspend can then hand them
 * back to showCachedAd on the owning adapter along with this frame.
 */
package com.google.ik_sdk.mrec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

// Continuation frame for showCachedAd
public final class BackupShowContinuation extends ContinuationImpl {
    public String adNetworkName;
    public String screen;
    public MrecAdapter host;
    public IKAdError error;
    public AdShowCallback listener;
    public AdEventListener comparator;
    public Object result;
    public String scriptName;
    public IKWidgetAdViewCore widgetView;
    /**
     * owner is the adapter that is re-entered on resume, and it is fixed at construction; host is
     * a separate field that this class never writes.
     */
    public final MrecAdapter owner;
    public int label;

    public BackupShowContinuation(MrecAdapter $receiver, Continuation $completion) {
        super($completion);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // result keeps the value the suspension resumed with, so showCachedAd can read it on
        // re-entry.
        this.result = $result;
        // The sign bit on label marks a resumed frame. showCachedAd gets its arguments back from
        // these fields.
        this.label |= Integer.MIN_VALUE;
        return owner.showCachedAd(adNetworkName, error, comparator, listener, widgetView, scriptName, screen, this);
    }
}
