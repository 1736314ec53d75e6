/*
 * Supplies the log text for a show failure on the load-network path, formatting the held error
 * only when invoke is called.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadNetworkShowFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public LoadNetworkShowFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("loadAndShowAdNetwork_ onAdShowFail_ ");
        // A null error becomes the text null in the message.
        sb.append(this.error);
        return sb.toString();
    }
}
