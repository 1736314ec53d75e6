/*
 * Turns a caught Throwable into a load failure: invoking it sends the throwable's message with
 * code 4002 to the callback's onAdFailedToLoad.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class ExceptionErrorReporter extends Lambda implements Function0 {
    public final DortaLorAdLoadCallback $loadCallback;
    public final Throwable $th;

    public ExceptionErrorReporter(DortaLorAdLoadCallback dortaLorAdLoadCallback, Throwable th) {
        super(0);
        this.$loadCallback = dortaLorAdLoadCallback;
        this.$th = th;
    }

    @Override
    public final Object invoke() {
        DortaLorAdLoadCallback dortaLorAdLoadCallback = this.$loadCallback;
        // A throwable without a message is reported with an empty string, and the code is 4002 in
        // every case.
        String message = this.$th.getMessage();
        dortaLorAdLoadCallback.onAdFailedToLoad(new DortaLorAdError(message == null ? "" : message, 4002));
        return Unit.INSTANCE;
    }
}
