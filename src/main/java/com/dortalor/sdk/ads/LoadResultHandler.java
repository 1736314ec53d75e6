/*
 * Function object that receives the boolean result of applying a response to a banner view. True
 * marks the controller as loading, tells the listener the ad loaded and loads the ad into the view
 * when the view is attached. False calls the controller's requestAd for the same view, with no
 * error sent to the listener.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

public final class LoadResultHandler extends Lambda<Object> implements Function1<Object, Object> {

    public final AdController controller;
    public final DortaLorAdView adView;

    public LoadResultHandler(AdController ad, DortaLorAdView v) {
        super(1);
        controller=ad;
        adView=v;
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Boolean argument throws during the cast or the unboxing.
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
            // A detached view skips the load, though onAdLoaded has already been delivered.
            if (adView.isAttachedToWindow()) {
                controller.loadAd(adView);
            }
            return;
        }

        controller.requestAd(adView);

    }

}
