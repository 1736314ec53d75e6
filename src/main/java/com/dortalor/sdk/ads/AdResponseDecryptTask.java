/*
 * Turns a loaded result into exactly one callback. A missing value, or one that
 * DortaLorAdHolder.getObject cannot turn into a DortaLorAdResponse, is reported through
 * onAdFailedToLoad; otherwise the parsed response goes to onAdLoaded.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class AdResponseDecryptTask extends Lambda implements Function0 {
    public final TaggedValue $adResult;
    public final DortaLorAdLoadCallback $loadCallback;

    public AdResponseDecryptTask(TaggedValue taggedValue, DortaLorAdLoadCallback dortaLorAdLoadCallback) {
        super(0);
        this.$adResult = taggedValue;
        this.$loadCallback = dortaLorAdLoadCallback;
    }

    /**
     * A code carried in the result always overrides the defaults: 4006 for missing data, 4004 when
     * the data cannot become an DortaLorAdResponse.
     */
    @Override
    public final Object invoke() {
        TaggedValue taggedValue = this.$adResult;
        DortaLorAdLoadCallback loadCallback = this.$loadCallback;
        // The value is checked before the cast below, so a null value never reaches getObject.
        if (taggedValue.value == null) {
            DortaLorAdLoadCallback dortaLorAdLoadCallback = loadCallback;
            String str = "data == null";
            Integer code = taggedValue.code;
            dortaLorAdLoadCallback.onAdFailedToLoad(new DortaLorAdError(str, code != null ? code.intValue() : 4006));
            // Unlike the other paths, this one returns null instead of Unit.INSTANCE.
            return null;
        }
        // The value must be a String; any other non-null type makes this cast throw
        // ClassCastException before any callback runs.
        DortaLorAdResponse dortaLorAdResponse = DortaLorAdHolder.INSTANCE.getObject((String) taggedValue.value, DortaLorAdResponse.class);
        if (dortaLorAdResponse == null) {
            DortaLorAdLoadCallback dortaLorAdLoadCallback2 = loadCallback;
            String str2 = "decrypt error";
            Integer code2 = taggedValue.code;
            dortaLorAdLoadCallback2.onAdFailedToLoad(new DortaLorAdError(str2, code2 != null ? code2.intValue() : 4004));
        } else {
            // onAdLoaded is reached only when both the null check and the conversion succeed, so
            // at most one callback fires per invoke.
            loadCallback.onAdLoaded(dortaLorAdResponse);
        }
        return Unit.INSTANCE;
    }
}
