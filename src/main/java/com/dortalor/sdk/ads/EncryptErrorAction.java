/*
 * Zero-argument action that, each time it is invoked, reports a fixed "encrypt error" failure with
 * code 4003 to the stored load callback and returns Unit.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class EncryptErrorAction extends Lambda implements Function0 {

    public final   DortaLorAdLoadCallback  callback;
    public EncryptErrorAction(DortaLorAdLoadCallback  callbac) {
        super(0);
        callback = callbac;
    }



    @Override
    public Object invoke() {
        callback.onAdFailedToLoad(new DortaLorAdError("encrypt error",  4003));
        return Unit.INSTANCE;
    }
}
