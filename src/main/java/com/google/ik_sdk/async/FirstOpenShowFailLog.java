/*
 * Formats a show-failure log line from the captured IKAdError, added by string concatenation, so
 * its toString() is used and a null error prints as null.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class FirstOpenShowFailLog extends Lambda implements Function0 {
    public final IKAdError $error;

    public FirstOpenShowFailLog(IKAdError error) {
        super(0);
        this.$error = error;
    }

    @Override
    public final String invoke() {
        return "FirstOpenApp onAdsShowFail_ " + this.$error;
    }
}
