/*
 * Wraps a show callback for a primary MREC attempt, together with a job and the details needed to
 * fall back. A successful show is forwarded and then the job is cancelled. A failed show cancels
 * the job and hands every saved value, plus the error, to AdController.showBackupAd. Clicks are
 * only forwarded.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.loader.AdLoader2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlinx.coroutines.Job;

public final class JobCancellingAdListener implements AdShowCallback {
    public final AdShowCallback listener;
    public final Job job;
    public final String adNetworkName;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final IKWidgetAdViewCore widgetView;
    public final AdEventListener comparator;

    public JobCancellingAdListener(AdShowCallback adShowCallback, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, IKWidgetAdViewCore iKWidgetAdViewCore, MrecAdListener mrecAdListener) {
        this.listener = adShowCallback;
        this.job = job;
        this.adNetworkName = str;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
        this.widgetView = iKWidgetAdViewCore;
        // The constructor takes an MrecAdListener but stores it as the general AdEventListener,
        // which is then passed on to showBackupAd.
        this.comparator = mrecAdListener;
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        AdShowCallback adShowCallback = listener;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
        AdLoader2.Companion.cancelJob(job);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        AdController adController = AdController.INSTANCE;
        // The job is cancelled before the backup starts. The caller's onAdShowFail is not called
        // here; the error goes to showBackupAd instead.
        AdLoader2.Companion.cancelJob(job);
        adController.showBackupAd(adNetworkName, widgetDetail, widgetView, error, listener, comparator);
    }

    @Override
    public final void onAdClick() {
        AdShowCallback adShowCallback = listener;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
