package com.google.ik_sdk.banner;

import app.media.zr3;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Discards both load outcomes. Only the error argument is passed to zr3.g.
 */
public final class EmptyAdLoadListener implements AdLoadListener {
    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        zr3.g(error, "error");
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
    }
}
