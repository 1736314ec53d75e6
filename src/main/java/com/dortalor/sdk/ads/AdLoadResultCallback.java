/*
 * Receives the raw load result for a banner view, checks that it carries non-empty content, and
 * hands it to the controller. A usable response is applied with a flag for response type 1 and a
 * LoadResultHandler that carries the flow on. Otherwise the controller's listener, if any, gets a
 * 4000 "content is null" error. Load failures are forwarded to that listener unchanged.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

public final class AdLoadResultCallback implements DortaLorAdLoadCallback {

    public final AdController controller;
    public final DortaLorAdView adView;

    public AdLoadResultCallback(AdController controller, DortaLorAdView adView) {
        this.controller = controller;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Object result) {
        // The result must be a DortaLorAdResponse; any other type throws ClassCastException here.
        DortaLorAdResponse ads = (DortaLorAdResponse) result;
        Data data = ads.getData();

        Boolean empty = null;
        if ((data != null ? data.getContent() : null) != null) {
            Data data1 = ads.getData();
            if (data1 != null) {
                String content = data1.getContent();
                if (content != null) {
                    empty= content.length()==0;
                }
            }
            // Content of length 0 makes empty true and falls through to the 4000 error instead of
            // being applied.
            if (!NullSafeKt.orFalse(empty)) {
                boolean typeOne = false;
                Data data2 = ads.getData();
                if (data2 != null) {
                    Integer responseType = data2.getResponseType();
                    // Only response type 1 sets the flag; a null type or any other value, such as
                    // 2, passes false.
                    if (responseType != null && responseType == 1) {
                        typeOne = true;
                    }
                }
                controller.applyResponse( adView, ads, typeOne, new LoadResultHandler(controller, adView));
                // Returning here keeps the failure notification below from running after a
                // successful hand-off.
                return;
            }
        }
        DortaLorAdListener listener = controller.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(new DortaLorAdError("content is null", 4000));
        }
    }
    @Override
    public void onAdFailedToLoad(DortaLorAdError error) {
        DortaLorAdListener listener = controller.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }


}
