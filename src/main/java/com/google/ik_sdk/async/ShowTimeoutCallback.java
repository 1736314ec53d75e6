/*
 * Handles a show timeout: it tells the captured AdCallback through onAdsShowTimeout when one
 * exists, then writes the timeout log under the tag IKSdkController_.
 */
package com.google.ik_sdk.async;

import app.media.AdCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.google.ik_sdk.lifecycle.DebugLog;

import kotlin.jvm.functions.Function0;

public final class ShowTimeoutCallback extends Lambda implements Function0 {
    public final AdCallback $listener;

    @Override
    public final Object invoke() {
        AdCallback adCallback = this.$listener;
        if (adCallback != null) {
            adCallback.onAdsShowTimeout();
        }
        // Runs whether or not a listener was present, and only after the listener call returns.
        DebugLog.logWhenEnabled("IKSdkController_", FirstOpenTimeOutLog.INSTANCE);
        return Unit.INSTANCE;
    }

    public ShowTimeoutCallback(AdCallback adCallback) {
        super(0);
        this.$listener = adCallback;
    }
}
