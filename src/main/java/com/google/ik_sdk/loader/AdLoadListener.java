/*
 * Adapts a listener that takes no ad and no network name to the two-argument AdLoadCallback2 form,
 * so callers that report both can still drive it.
 */
package com.google.ik_sdk.loader;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadListener implements AdLoadCallback2 {
    public final com.google.ik_sdk.listener.AdLoadListener listener;

    public AdLoadListener(com.google.ik_sdk.listener.AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(Object ad, String adNetwork) {
        // Forwards to the plain listener; the ad and network name are dropped.
        listener.onAdLoaded();
    }

    @Override
    public final void onAdLoadFailed(Object error, String adNetwork) {
        // The error arrives as Object, so any value that is not an IKAdError throws
        // ClassCastException here, before the listener is reached.
        IKAdError adError = (IKAdError) error;
        listener.onAdLoadFail(adError);
    }
}
