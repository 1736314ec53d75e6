/*
 * Passes web view events for one ad response on to the controller's listener and to the response's
 * tracker URLs. Load results go to the supplied callback. Shown and clicked events notify the
 * listener when one is set, and a click also fires each click tracker URL through an asynchronous
 * fetch.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.functions.Function1;

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;

import java.util.List;

public final class AdEventTracker implements WebViewListener {
    public final DortaLorAdResponse response;
    public final AdController controller;

    /**
     * Receives the boolean load result from onLoad; whatever it returns is ignored.
     */
    public final Function1 callback;

    public AdEventTracker(AdController adController, DortaLorAdResponse dortaLorAdResponse, Function1 viewParam) {
       controller=adController;
       response=dortaLorAdResponse;
       callback=viewParam;

    }


    @Override
    public void onLoad(boolean p0) {
        callback.invoke(p0);
    }

    @Override
    public void onAdShown() {
        // The listener is read from the controller on each event, so a listener set or cleared
        // after construction is seen here.
        DortaLorAdListener listener = controller.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        DortaLorAdListener listener = controller.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
        // Trackers are skipped without error when the response has no data or no click tracker
        // list; the listener has already been notified by then.
        Data data = response.getData();
        if (data != null) {
            List<String> clicktracker = data.getClicktracker();
            if (clicktracker != null) {
                for (String it :(List<String>) clicktracker) {
                    AdsGlobals.fetchUrlAsync(it);
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        DortaLorAdListener listener = controller.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
        Data data = response.getData();
        if (data != null) {
            List<String> impressiontracker = data.getImpressiontracker();
            if (impressiontracker != null) {
                for (String it : (List<String>) impressiontracker) {
                    AdsGlobals.fetchUrlAsync(it);
                }
            }
        }
    }
}
