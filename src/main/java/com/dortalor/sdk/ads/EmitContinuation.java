/*
 * Resumption frame for MappingCollector.emit: when resumed, it stores the incoming result and
 * calls emit again with itself as the continuation.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class EmitContinuation extends ResumableFrame {
    public Object result;
    public int state;
    public final MappingCollector owner;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of state is set; the lower bits keep whatever emit stored, and emit is
        // re-entered with a null value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
