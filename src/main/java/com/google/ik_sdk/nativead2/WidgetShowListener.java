/*
 * Show callback for a widget ad. It stores the screen, widget detail, view, layout and both
 * listeners at construction, so the failure path can pass all of them to
 * AdLoaderHelper.handleWidgetShowFail without reaching back to the caller. Showed and click events
 * are only forwarded to the optional show listener.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class WidgetShowListener implements AdShowCallback {
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final IKWidgetAdViewCore adView;
    public final IkmWidgetAdLayout adLayout;
    public final String screen;
    public final AdShowCallback showListener;
    public final AdEventListener adsListener;

    public WidgetShowListener(AdShowCallback showListener, String screen,
                       IKSdkProdWidgetDetailDto widgetDetail, IKWidgetAdViewCore adView,
                       IkmWidgetAdLayout adLayout, AdEventListener adsListener) {
        this.showListener = showListener;
        this.screen = screen;
        this.widgetDetail = widgetDetail;
        this.adView = adView;
        this.adLayout = adLayout;
        this.adsListener = adsListener;
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The entry is logged before the call to handleWidgetShowFail, so it is recorded even if
        // that call throws.
        DebugLog.logWhenEnabled("IKNativeController_", new LoadNetworkShowFailLog(error));
        AdLoaderHelper.handleWidgetShowFail(this.screen,
                this.widgetDetail, this.adView, this.adLayout, error, this.showListener, this.adsListener);
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "adData");
        // A null show listener is allowed: showed and click events are then dropped, while
        // failures still go to handleWidgetShowFail with the null listener.
        if (this.showListener != null) {
            this.showListener.onAdShowed(ad);
        }
    }

    @Override
    public final void onAdClick() {
        if (this.showListener != null) {
            this.showListener.onAdClick();
        }
    }
}
