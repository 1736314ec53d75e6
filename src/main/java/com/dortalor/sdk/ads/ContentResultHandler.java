/*
 * Kotlin function object that receives a boolean content result and drives the controller's
 * loading state. On true it marks the controller as loading, tells the listener an ad loaded and,
 * when the view is attached to a window, asks the controller to load the ad into it. On false it
 * clears loading and reports a 4000 "content is null" error.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

public final class ContentResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final AdController controller;
    public final DortaLorAdView adView;

    public ContentResultHandler(AdController controller, DortaLorAdView adView) {
        super(1);
        this.controller = controller;
        this.adView = adView;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Boolean argument throws here, during the cast or the unboxing.
        handleResult((Boolean) o);
        return Unit.INSTANCE;
    }

    public void handleResult(boolean result) {
        if (result) {
            DebugLogger.logMessage("dortalorAdListener "+controller.listener);
            controller.setLoading(true);
            DortaLorAdListener listener = controller.listener;
            if (listener != null) {
                listener.onAdLoaded();
            }
            // A detached view is not loaded, although the listener has already been told the ad
            // loaded.
            if (adView.isAttachedToWindow()) {
                controller.loadAd( adView);
            }
            return;
        }
        controller.setLoading(false);
        DortaLorAdListener listener = controller.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(new DortaLorAdError("content is null", 4000));
        }

    }


}
