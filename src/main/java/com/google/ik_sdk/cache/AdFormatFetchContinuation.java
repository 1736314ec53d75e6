/*
 * Holds the paused state of AdConfigRepository.getProdWidgetDetailByScreenAndFormat, including the
 * placement, ad format, last result and progress label in public fields. Resuming it calls that
 * method again with null arguments and this object as its continuation.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public final class AdFormatFetchContinuation extends ContinuationImpl {
    public IKAdFormat adFormat;
    public int label;
    public String placement;
    public Object result;
    public final AdConfigRepository repository;

    public AdFormatFetchContinuation(AdConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption and not a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProdWidgetDetailByScreenAndFormat(null, null, this);
    }
}
