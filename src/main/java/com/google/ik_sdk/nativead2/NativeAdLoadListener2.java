/*
 * Turns the outcome of a backup ad load into a show attempt in a widget. A failed load is logged
 * and reported only to the optional show listener. A successful load either renders the ad through
 * the NativeAdController into the given view and layout, or, when no controller was supplied,
 * becomes an AD_NETWORK_NULL show failure. The network named in reports is read from networkHolder
 * only when the load finishes.
 */
package com.google.ik_sdk.nativead2;

import app.media.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader.AdLoader2;
import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.Job;

public final class NativeAdLoadListener2 implements AdLoadListener {
    public final NativeAdController loader;
    public final String placementId;
    public final IKWidgetAdViewCore adView;
    public final IkmWidgetAdLayout adLayout;
    /**
     * Read at onAdLoaded time, not at construction. Its value is cast to AdNetwork and, on the
     * no-controller path, has getValue() called on it, so by then it must hold a non-null
     * AdNetwork.
     */
    public final JobHolder networkHolder;
    public final AdEventListener failureReporter;
    public final AdShowCallback showListener;

    public NativeAdLoadListener2(NativeAdController nativeAdController, String str, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, JobHolder jobHolder, AdEventListener adEventListener, AdShowCallback adShowCallback, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.loader = nativeAdController;
        this.placementId = str;
        this.adView = iKWidgetAdViewCore;
        this.adLayout = ikmWidgetAdLayout;
        this.networkHolder = jobHolder;
        this.failureReporter = adEventListener;
        this.showListener = adShowCallback;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // failureReporter is not called for a load failure; only the show listener, when present,
        // hears of it.
        DebugLog.logWhenEnabled("IKNativeController_", new LoadBackupShowFailErrorLog(error));
        AdShowCallback adShowCallback = this.showListener;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        // The shared AdManager instance supplies the coroutine scope in which the fallback render
        // runs.
        AdManager adLoader = AdManager.instance;
        NativeAdController loader = this.loader;
        String placementId = this.placementId;
        IKWidgetAdViewCore adView = this.adView;
        IkmWidgetAdLayout adLayout = this.adLayout;
        AdNetwork network = (AdNetwork) this.networkHolder.value;
        AdEventListener failureReporter = this.failureReporter;
        AdShowCallback showListener = this.showListener;
        DebugLog.logWhenEnabled("IKNativeController_", ShowAdNetworkBackupLog.instance);
        // With no controller nothing can be rendered, so the load success is reported as a show
        // failure using AD_NETWORK_NULL's code and message.
        if (loader == null) {
            AdLoader2.Companion.cancelJob((Job) null);
            IKSdkErrorCode code = IKSdkErrorCode.AD_NETWORK_NULL;
            IKAdError error = new IKAdError(code.getCode(), code.getMessage());
            // Reported with the network's value, the placement and the literal unknown before the
            // show listener is told; failureReporter must be non-null here.
            failureReporter.onAdShowFailed(network.getValue(), placementId, "unknown", error);
            DebugLog.logWhenEnabled("IKNativeController_", new ShowAdNetworkBackupFailLog(error));
            if (showListener != null) {
                showListener.onAdShowFail(error);
            }
        } else {
            DebugLog.logWhenEnabled("IKNativeController_", ShowAvailableAdLog.instance);
            // Wrapping the show listener in JobCancellingShowListener makes every show outcome
            // logged before it reaches the caller's listener.
            loader.renderAdFallback(adLoader.getScope(), placementId, adView, adLayout, failureReporter, new JobCancellingShowListener(showListener));
        }
    }
}
