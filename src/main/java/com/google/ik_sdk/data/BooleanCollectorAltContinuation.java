/*
 * Suspension frame for BooleanFilterCollector.emit. It keeps the collector, the value delivered on
 * resume and a label, and on resume it hands itself back to emit so the collector carries on from
 * where it suspended.
 */
package com.google.ik_sdk.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanCollectorAltContinuation extends ContinuationImpl {
    public final BooleanFilterCollector collector;
    public Object result;
    public int label;

    public BooleanCollectorAltContinuation(BooleanFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
