/*
 * Supplies the debug log text for a failed ad load, building it from the held error only when
 * invoke is called.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public AdLoadFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("onAdLoadFail_ ");
        // StringBuilder appends a null error as the text null rather than throwing.
        sb.append(this.error);
        return sb.toString();
    }
}
