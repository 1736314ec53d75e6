/*
 * Reports a failed ad load: when invoked it passes the result's tag and code to the callback's
 * onAdFailedToLoad and returns Unit, so it can run as a no-argument Kotlin function.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class AdLoadErrorReporter extends Lambda implements Function0 {
    public final DortaLorAdLoadCallback $loadCallback;
    public final TaggedValue $adResult;

    public AdLoadErrorReporter(TaggedValue taggedValue, DortaLorAdLoadCallback dortaLorAdLoadCallback) {
        super(0);
        this.$loadCallback = dortaLorAdLoadCallback;
        this.$adResult = taggedValue;
    }

    @Override
    public final Object invoke() {
        DortaLorAdLoadCallback dortaLorAdLoadCallback = this.$loadCallback;
        TaggedValue adResult = this.$adResult;
        String tag = adResult.tag;
        // A null tag becomes an empty message and a null code falls back to 4001, so a result with
        // neither is reported as ("", 4001).
        if (tag == null) {
            tag = "";
        }
        Integer code = adResult.code;
        dortaLorAdLoadCallback.onAdFailedToLoad(new DortaLorAdError(tag, code != null ? code.intValue() : 4001));
        return Unit.INSTANCE;
    }
}
