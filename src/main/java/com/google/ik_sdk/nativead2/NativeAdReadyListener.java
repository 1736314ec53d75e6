/*
 * Connects a network ad load to showing the ad. When the load completes, a non-null ad is passed
 * to the controller's showLoadedAd along with the stored layout, view, screen and listeners. A
 * null ad or a load failure is instead reported to the show listener as a show failure. Each path
 * also writes a debug log entry under IKNativeController_. The show listener is called without a
 * null check, so it must be non-null.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

public final class NativeAdReadyListener implements AdLoadCallback2 {
    public final AdEventListener adsListener;
    public final IkmWidgetAdLayout adLayout;
    public final IKWidgetAdViewCore adView;
    public final String screen;
    public final AdShowCallback showListener;
    public final NativeAdController controller;

    public NativeAdReadyListener(AdShowCallback showListener, NativeAdController controller,
                          AdEventListener adsListener, String screen,
                          IkmWidgetAdLayout adLayout, IKWidgetAdViewCore adView) {
        this.showListener = showListener;
        this.controller = controller;
        this.adsListener = adsListener;
        this.screen = screen;
        this.adLayout = adLayout;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(Object obj, String network) {
        // The cast runs before the network check, so an object that is not an IKSdkBaseLoadedAd
        // throws ClassCastException.
        IKSdkBaseLoadedAd adData = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(network, "adNetwork");
        DebugLog.logWhenEnabled("IKNativeController_", LoadAndShowFullAdNetworkLoadedLog.INSTANCE);

        // A completed load that carries no ad becomes a show failure with NOT_VALID_ADS_TO_SHOW
        // and never reaches the controller.
        if (adData == null) {
            this.showListener.onAdShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
            DebugLog.logWhenEnabled("IKNativeController_", FullAdShowFailLog.instance);
        } else {
            this.controller.showLoadedAd(adData, this.adsListener, this.screen, this.adLayout, this.adView, this.showListener);
        }
    }

    @Override
    public final void onAdLoadFailed(Object obj, String network) {
        // The network and the error are both checked before the listener is told, so a null error
        // throws without reporting a failure.
        IKAdError error = (IKAdError) obj;
        Intrinsics.checkNotNullParameter(network, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        this.showListener.onAdShowFail(error);
        DebugLog.logWhenEnabled("IKNativeController_", new LoadAndShowFullAdNetworkShowFailLog(error));
    }
}
