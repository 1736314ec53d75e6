/*
 * Supplies the log text for a failed show after a load-and-show network load, appending the held
 * error only when invoke runs.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkShowFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public LoadAndShowNetworkShowFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("loadAndShowAdNetwork_ onAdShowFail_ ");
        // A null error is appended as the text null.
        sb.append(this.error);
        return sb.toString();
    }
}
