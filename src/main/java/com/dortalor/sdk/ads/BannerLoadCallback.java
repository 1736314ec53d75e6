/*
 * Passes the result of a banner ad load back to its AdController. A failed load goes to the
 * controller's listener. A loaded response with non-empty content goes to the controller's
 * applyResponse, together with a new ContentResultHandler bound to the same controller and view. A
 * response with missing data, null content or empty content becomes a failure with code 4000. The
 * listener is read from the controller on every callback, so a null listener drops failures
 * silently.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

public final class BannerLoadCallback implements DortaLorAdLoadCallback {
    /**
     * Controller that owns the listener and applyResponse; its fields are read on each callback,
     * never copied here.
     */
    public final AdController host;
    public final DortaLorAdView adView;

    public BannerLoadCallback(AdController adController, DortaLorAdView dortaLorAdView) {
        this.host = adController;
        this.adView = dortaLorAdView;
    }

    @Override
    public final void onAdFailedToLoad(DortaLorAdError dortaLorAdError) {
        // A null error is rejected here, before the listener is looked up.
        Intrinsics.checkNotNullParameter(dortaLorAdError, "error");
        DortaLorAdListener listener = this.host.listener;
        if (listener == null) {
            return;
        }
        listener.onAdFailedToLoad(dortaLorAdError);
    }

    @Override
    public final void onAdLoaded(Object response) {
        // The response must be an DortaLorAdResponse; any other type throws ClassCastException here.
        DortaLorAdResponse dortaLorAdResponse = (DortaLorAdResponse) response;
        // A null response passes the cast and is rejected at this point instead.
        Intrinsics.checkNotNullParameter(dortaLorAdResponse, "ads");
        Data data = dortaLorAdResponse.getData();
        // This first check rejects a response whose data or content is null; the block below only
        // has to decide emptiness.
        if ((data == null ? null : data.getContent()) != null) {
            Data currentData = dortaLorAdResponse.getData();
            // Stays null only when data or content is null, and orFalse turns that into false; for
            // content "" it becomes true and rendering is skipped.
            Boolean isEmpty = null;
            if (currentData != null) {
                String content = currentData.getContent();
                if (content != null) {
                    isEmpty = content.length() == 0;
                }
            }
            // Only present, non-empty content is rendered
            if (NullSafeKt.orFalse(isEmpty) ^ true) {
                AdController adController = this.host;
                // A fresh ContentResultHandler is built for each load and bound to the same
                // controller and view passed to applyResponse.
                adController.applyResponse(this.adView, dortaLorAdResponse, false, new ContentResultHandler(adController, this.adView));
                return;
            }
        }
        DortaLorAdListener listener = this.host.listener;
        if (listener == null) {
            return;
        }
        // Reached for null data, null content or zero-length content, each reported with the same
        // message and code 4000.
        listener.onAdFailedToLoad(new DortaLorAdError("content is null", 4000));
    }
}
