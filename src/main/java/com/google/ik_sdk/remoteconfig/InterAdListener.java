/*
 * Wraps an optional AdCallback for an interstitial placement. Every event is forwarded to the
 * delegate when it is non-null. A show failure is also tracked under "inter"/"show_failed" with
 * the placement, error code and message, and then logged under the "CoreController_" tag.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.logging.AdRevenueTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterAdListener implements AdCallback {
    public final AdCallback delegate;
    public final String placement;

    public InterAdListener(AdCallback adCallback, String str) {
        this.delegate = adCallback;
        this.placement = str;
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        // A null error throws here, before the delegate, tracking or logging sees it.
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.delegate != null) {
            this.delegate.onAdsShowFail(error);
        }
        // Runs after the delegate, so a delegate that throws prevents this tracking and the log
        // line.
        AdRevenueTracker.track("inter", "show_failed", this.placement, new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
        DebugLog.logWhenEnabled("CoreController_", new ShowFailErrorLog(error));
    }

    @Override
    public final void onAdsShowTimeout() {
        // The interface's default handling runs first, then the delegate.
        AdCallback.super.onAdsShowTimeout();
        if (this.delegate != null) {
            this.delegate.onAdsShowTimeout();
        }
    }

    @Override
    public final void onAdsShowed() {
        AdCallback.super.onAdsShowed();
        if (this.delegate != null) {
            this.delegate.onAdsShowed();
        }
    }

    @Override
    public final void onAdsDismiss() {
        // Unlike the two show events above, dismiss skips the interface default and only forwards.
        if (this.delegate != null) {
            this.delegate.onAdsDismiss();
        }
    }
}
