/*
 * Builds a full-ads show-failure log message on demand from the captured ad error.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsFailLog2 extends Lambda<String> implements Function0<String> {
    public final IKAdError error;

    public ShowFullAdsFailLog2(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Concatenation calls the error's toString. A null error gives the text null instead of
        // throwing.
        return "showFullAds_ onAdsShowFail_ " + this.error;
    }
}
