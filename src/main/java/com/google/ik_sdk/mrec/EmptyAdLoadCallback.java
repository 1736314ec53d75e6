/*
 * A load listener that ignores both outcomes, for callers that must pass an AdLoadListener but
 * need no load result.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

// Empty implementation of AdLoadListener
public final class EmptyAdLoadCallback implements AdLoadListener {

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
    }
}
