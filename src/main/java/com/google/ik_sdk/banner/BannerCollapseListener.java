/*
 * Wraps an optional AdShowCallback for collapsible banners, forwarding each show event to it when
 * present. Show failures and successes are then logged under the BannerCollapseController_ tag,
 * while clicks are forwarded without a log.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class BannerCollapseListener implements AdShowCallback {

    /**
     * Null is allowed; forwarding is then skipped, but the fail and showed logs still run.
     */
    public final AdShowCallback callback;

    public BannerCollapseListener(AdShowCallback adShowCallback) {
        this.callback = adShowCallback;
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error);
        }
        // Logging comes after forwarding, so the callback has already seen the failure even if
        // building the log entry throws.
        DebugLog.logWhenEnabled("BannerCollapseController_", new CollapseShowFailCopyLog(error));
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
        DebugLog.logWhenEnabled("BannerCollapseController_", CollapseShowedLog.INSTANCE);
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdClick() {
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
