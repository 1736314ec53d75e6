/*
 * Resumption frame for the static showWidgetAdLoaded. invokeSuspend records the resumed value,
 * sets the top bit of state and calls showWidgetAdLoaded again, passing this frame as its
 * continuation and null for all nine other arguments. The fields hold the wrapping event and show
 * callbacks, the caller's own show listener, the scope, the widget detail and the mutex.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * Frame for AdLoaderHelper.showWidgetAdLoaded. It keeps views, listeners, scope and mutex alive across
 * suspension.
 */
public final class WidgetShowContinuation2 extends ResumableFrame {
    public String screen;
    public IKWidgetAdViewCore adView;
    /**
     * Typed as the wrapping AdEventForwarder, as showCallback is typed as FullScreenShowCallback,
     * rather than as the plain interfaces.
     */
    public AdEventForwarder adsListener;
    public IkmWidgetAdLayout adLayout;
    public FullScreenShowCallback showCallback;
    public AdShowCallback showListener;
    public CoroutineScope scope;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public Object owner;
    /**
     * Kept in the frame so that the same Mutex instance is still reachable after the call resumes.
     */
    public Mutex mutex;
    public int state;
    public Object result;

    public WidgetShowContinuation2(Continuation value) {
        super(value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return AdLoaderHelper.showWidgetAdLoaded(null, null, null, null, null, null, null, null, null, this);
    }
}
