/*
 * Captures an IKAdError and returns the showAdNormal show-failure message with the error's string
 * form appended. MrecAdLoadListener logs this message when a load fails.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowNormalShowFailErrorLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowNormalShowFailErrorLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "showAdNormal_ onAdShowFail_ " + this.error;
    }
}
