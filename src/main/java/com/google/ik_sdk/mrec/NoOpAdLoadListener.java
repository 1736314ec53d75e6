/*
 * A load listener whose callbacks do nothing, for call sites that need an AdLoadListener but
 * ignore both load success and failure.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

// No-op implementation of AdLoadListener
public final class NoOpAdLoadListener implements AdLoadListener {
    public NoOpAdLoadListener() {}

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdLoadFail(IKAdError error) {
    }
}
