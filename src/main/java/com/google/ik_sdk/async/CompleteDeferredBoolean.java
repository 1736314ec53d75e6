/*
 * Completes a captured CompletableDeferred with the Boolean it is called with, which turns a
 * callback result into a coroutine result.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;

public final class CompleteDeferredBoolean extends Lambda implements Function1 {
    public final CompletableDeferred $deferred;

    @Override
    public final Object invoke(Object value) {
        // Unboxing cast: a null value throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        boolean isShowAppStart = (Boolean) value;
        // Only the first completion takes effect; later calls leave the deferred unchanged.
        this.$deferred.complete(isShowAppStart);
        return Unit.INSTANCE;
    }

    public CompleteDeferredBoolean(CompletableDeferred completableDeferred) {
        super(1);
        this.$deferred = completableDeferred;
    }
}
