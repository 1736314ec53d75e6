/*
 * Reports a fixed failure: invoking it calls onAdFailedToLoad with "encrypt error" and code 4003.
 * It carries no result, so no other code can replace 4003.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class EncryptErrorReporter extends Lambda implements Function0 {
    public final DortaLorAdLoadCallback $loadCallback;

    public EncryptErrorReporter(DortaLorAdLoadCallback dortaLorAdLoadCallback) {
        super(0);
        this.$loadCallback = dortaLorAdLoadCallback;
    }

    @Override
    public final Object invoke() {
        this.$loadCallback.onAdFailedToLoad(new DortaLorAdError("encrypt error", 4003));
        return Unit.INSTANCE;
    }
}
