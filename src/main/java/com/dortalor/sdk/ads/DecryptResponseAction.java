/*
 * Zero-argument action that turns a tagged string value into an ad response and reports the
 * outcome to a load callback. A missing value fails with the tagged code or 4006. A string that
 * DortaLorAdHolder cannot turn into a response fails with the code or 4004. A parsed response goes
 * to onAdLoaded.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class DecryptResponseAction extends Lambda implements Function0 {

    public final TaggedValue request;
    public final    DortaLorAdLoadCallback callback;
    public DecryptResponseAction(TaggedValue response,DortaLorAdLoadCallback  callbac) {
        super(0);
        request=response;
        callback=callbac;
    }

    @Override
    public Object invoke() {

    String data= (String) request.getValue();
    if (data==null) {
        Integer it = request.getCode();
        callback.onAdFailedToLoad(new DortaLorAdError("data == null", it != null ? it : 4006));
        // This path returns null, while the other two outcomes return Unit.
        return null;
    }

        DortaLorAdResponse response = DortaLorAdHolder.INSTANCE.getObject(data, DortaLorAdResponse.class);
        if (response == null) {

            Integer it = request.getCode();
            callback.onAdFailedToLoad(new DortaLorAdError("decrypt error", it != null ? it : 4004));
        } else {
            callback.onAdLoaded(response);
        }

        return Unit.INSTANCE;
    }
}
