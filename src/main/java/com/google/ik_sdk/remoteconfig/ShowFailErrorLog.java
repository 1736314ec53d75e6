/*
 * Lazily formats the debug line for a failed full-screen show. The error is appended by string
 * concatenation, so its toString decides the text, and a null error prints "null".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowFailErrorLog extends Lambda<String> implements Function0<String> {
    public final IKAdError error;

    public ShowFailErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds_ onAdsShowFail_ " + this.error;
    }
}
