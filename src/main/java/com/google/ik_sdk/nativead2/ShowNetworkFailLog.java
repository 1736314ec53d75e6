/*
 * Supplies the log text for a failed show-network step, appending the held error only when invoke
 * is called.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowNetworkFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public ShowNetworkFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("showAdNetwork_ onAdShowFail_ ");
        // A null error is appended as null.
        sb.append(this.error);
        return sb.toString();
    }
}
