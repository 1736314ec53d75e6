/*
 * Wraps a loaded native ad into an AdObject tagged "native" and passes it to an optional load
 * callback. The AdObject carries a priority record built from the ad. The load is logged whether
 * or not a callback exists.
 */
package com.google.ik_sdk.nativead2;

import app.media.AdLoadCallback;
import app.media.AdObject;

import com.google.ik_sdk.listener.AdLoadRequestListener;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;

public final class NativeAdLoadListener implements AdLoadRequestListener {
    public final AdLoadCallback listener;
    public final String adsName;

    public NativeAdLoadListener(String adsName, AdLoadCallback listener) {
        this.listener = listener;
        this.adsName = adsName;
    }

    public final void handleAdLoaded(IKSdkBaseLoadedAd adData) {
        AdLoadCallback callback = this.listener;
        if (callback != null) {
            SDKAdPriorityDto priority;
            String adsName = this.adsName;
            if (adsName == null) {
                adsName = "";
            }
            // Missing ad data gives zero priorities. For example, with adsName null and adData
            // null, the record is built from an empty name, 0 and 0.
            priority = new SDKAdPriorityDto(adsName, adData != null ? adData.getAdPriority() : 0,
                    adData != null ? adData.getShowPriority() : 0);
            callback.onAdLoaded(new AdObject(adData, priority, "native"));
        }
        DebugLog.logWhenEnabled("IKNativeController_", LoadDisplayAdLoadedLog.INSTANCE);
    }
}
