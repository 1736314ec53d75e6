/*
 * Supplies the full-screen show failure log text, appending the held error only when invoke is
 * called.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class FullScreenShowFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public FullScreenShowFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("showAdFullScreen_ onAdShowFail_ ");
        // String.valueOf through StringBuilder turns a null error into the text null.
        sb.append(this.error);
        return sb.toString();
    }
}
