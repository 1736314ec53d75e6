/*
 * Adapts an optional AdCallback2 delegate for rewarded ads and tags failures with a placement.
 * Every event is forwarded when the delegate is non-null and dropped silently when it is null.
 * Show failures are always logged and tracked, even without a delegate.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.AdCallback2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.logging.AdRevenueTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class RewardAdListenerWrapper implements AdCallback2 {

    public final AdCallback2 delegate;
    public final String placement;

    public RewardAdListenerWrapper(AdCallback2 delegate, String placement) {
        this.delegate = delegate;
        this.placement = placement;
    }

    @Override
    public void onAdsShowed() {
        // The interface's default implementation runs first, then the delegate. onAdsShowTimeout
        // follows the same order, while dismiss and reward skip the default.
        AdCallback2.DefaultImpls.onAdsShowed(this);
        AdCallback2 adCallback2 = delegate;
        if (adCallback2 != null) {
            adCallback2.onAdsShowed();
        }
    }

    @Override
    public void onAdsShowTimeout() {
        AdCallback2.DefaultImpls.onAdsShowTimeout(this);
        AdCallback2 adCallback2 = delegate;
        if (adCallback2 != null) {
            adCallback2.onAdsShowTimeout();
        }
    }

    @Override
    public void onAdsDismiss() {
        AdCallback2 adCallback2 = delegate;
        if (adCallback2 != null) {
            adCallback2.onAdsDismiss();
        }
    }

    @Override
    public void onAdsRewarded() {
        AdCallback2 adCallback2 = delegate;
        if (adCallback2 != null) {
            adCallback2.onAdsRewarded();
        }
    }

    @Override
    public void onAdsShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdCallback2 adCallback2 = delegate;
        if (adCallback2 != null) {
            adCallback2.onAdsShowFail(iKAdError);
        }
        // The debug log and the analytics event run whether or not a delegate exists.
        DebugLog.logWhenEnabled("CoreController_", new RewardedAdShowFailDetailLog(iKAdError));
        // This records a reward/show_failed event for the placement, carrying the error's numeric
        // code as a string and its message. For example, code 3 becomes error_code "3".
        AdRevenueTracker.logEvent("reward", "show_failed", placement, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
    }
}
