/*
 * A show callback that sends a failed widget ad show into the backup path. It keeps the network
 * name, widget details, view, caller callback and event listener. Shows and clicks go to the
 * caller's callback when present, while a failure hands all of those values, with the error, to
 * AdController.showBackupAd.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

public final class WidgetAdShowListener implements AdShowCallback {
    public final String adNetworkName;
    public final AdEventListener comparator;
    public final AdShowCallback listener;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final IKWidgetAdViewCore widgetView;

    /**
     * Saves the same values as JobCancellingAdListener but holds no job, so no outcome triggers a
     * cancellation.
     */
    public WidgetAdShowListener(AdShowCallback adShowCallback, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, IKWidgetAdViewCore iKWidgetAdViewCore, AdEventListener adEventListener) {
        this.listener = adShowCallback;
        this.adNetworkName = str;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
        this.widgetView = iKWidgetAdViewCore;
        this.comparator = adEventListener;
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        // When the caller callback is null, a show is dropped here, and no mrec event is recorded
        // in this class.
        AdShowCallback adShowCallback = this.listener;
        if (adShowCallback != null) {
            adShowCallback.onAdShowed(adData);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // The failure goes to showBackupAd with the state saved in this listener. The
        // caller's onAdShowFail is not called here.
        AdController.INSTANCE.showBackupAd(this.adNetworkName, this.widgetDetail, this.widgetView, error, this.listener, this.comparator);
    }

    @Override
    public final void onAdClick() {
        AdShowCallback adShowCallback = this.listener;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
    }
}
