/*
 * Wraps an optional AdCallback for an app-open placement and forwards every event only when the
 * delegate is non-null. A show failure is additionally tracked under "open"/"show_failed" with the
 * placement, error code and message. No debug log line is written here.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.google.ik_sdk.logging.AdRevenueTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class OpenAdListener implements AdCallback {
    public final AdCallback delegate;
    public final String placement;

    public OpenAdListener(AdCallback adCallback, String str) {
        this.delegate = adCallback;
        this.placement = str;
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        // Throws on a null error before anything is forwarded or tracked.
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.delegate != null) {
            this.delegate.onAdsShowFail(error);
        }
        // Tracked after the delegate call, so an exception from the delegate skips it.
        AdRevenueTracker.track("open", "show_failed", this.placement, new Pair("error_code", String.valueOf(error.getCode())), new Pair("message", error.getMessage()));
    }

    @Override
    public final void onAdsShowTimeout() {
        // The interface default runs before the delegate on this and the showed event.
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
        // Dismiss only forwards; the interface default is not invoked.
        if (this.delegate != null) {
            this.delegate.onAdsDismiss();
        }
    }
}
