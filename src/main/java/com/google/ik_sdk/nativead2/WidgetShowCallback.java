/*
 * Show callback for a widget ad. On failure it logs, cancels the job, and hands the placement,
 * widget detail, view, layout, error, delegate and reporter to
 * AdLoaderHelper.handleWidgetShowFail. On success it logs, notifies the delegate when present, and
 * then cancels the job. Clicks go only to the delegate.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader.AdLoader2;
import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import kotlinx.coroutines.Job;

public final class WidgetShowCallback implements AdShowCallback {
    public final IKSdkProdWidgetDetailDto detailDto;
    public final IKWidgetAdViewCore adView;
    public final IkmWidgetAdLayout adLayout;
    public final Job job;
    public final String placementId;
    public final AdEventListener reporter;
    public final AdShowCallback delegate;

    /**
     * delegate may be null. Apart from job, the captured values are read only on the failure path.
     */
    public WidgetShowCallback(AdShowCallback adShowCallback, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, IKWidgetAdViewCore iKWidgetAdViewCore, IkmWidgetAdLayout ikmWidgetAdLayout, AdEventListener adEventListener) {
        this.delegate = adShowCallback;
        this.job = job;
        this.placementId = str;
        this.detailDto = iKSdkProdWidgetDetailDto;
        this.adView = iKWidgetAdViewCore;
        this.adLayout = ikmWidgetAdLayout;
        this.reporter = adEventListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DebugLog.logWhenEnabled("IKNativeController_", new ShowNetworkFailLog(error));
        // On failure the job is cancelled before the handling starts, while on success it is
        // cancelled after the delegate is told.
        AdLoader2.Companion.cancelJob(this.job);
        // The delegate is not called directly here; it is passed along with the error to
        // handleWidgetShowFail.
        AdLoaderHelper.handleWidgetShowFail(this.placementId, this.detailDto, this.adView, this.adLayout, error, this.delegate, this.reporter);
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // This shared message is the one logged for a successful widget show.
        DebugLog.logWhenEnabled("IKNativeController_", ShowAdNetworkFailLog.instance);
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
        AdLoader2.Companion.cancelJob(this.job);
    }

    @Override // com.google.ik_sdk.listener.AdShowCallback
    public final void onAdClick() {
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
