/*
 * Zero-argument action that reports a caught throwable to a load callback as a failure with code
 * 4002, using the throwable's message as the error text.
 */
package com.dortalor.sdk.ads;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.jvm.functions.Function0;

public final class ExceptionErrorAction extends Lambda implements Function0 {

    public final DortaLorAdLoadCallback  callback;
    public final Throwable error;
    public ExceptionErrorAction(DortaLorAdLoadCallback  callbac, Throwable error) {
        super(0);
        callback = callbac;
        this.error=error;
    }

    @Override
    public Object invoke() {
      String  data= error.getMessage();
      // A throwable without a message yields an empty text instead of a null one.
      if (data==null) data="";
        callback.onAdFailedToLoad(new DortaLorAdError(data,  4002));
        return Unit.INSTANCE;
    }
}
