/*
 * Zero-argument action that reports a failure built from a tagged value: the tag becomes the error
 * message and the value's code becomes the error code.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class ErrorReportAction extends Lambda implements Function0 {

    public final  DortaLorAdLoadCallback callback;
    public final  TaggedValue  request;
    public ErrorReportAction(TaggedValue response,DortaLorAdLoadCallback callbac) {
        super(0);

        callback = callbac;request=response;
    }


    @Override
    public Object invoke() {
        String it = request.getTag();
        Integer code = request.getCode();
        // Missing parts fall back to defaults, e.g. a null tag and a null code give an empty
        // message with code 4001.
        callback.onAdFailedToLoad(new DortaLorAdError(it != null ? it : "", code != null ? code : 4001));
        return Unit.INSTANCE;
    }
}
