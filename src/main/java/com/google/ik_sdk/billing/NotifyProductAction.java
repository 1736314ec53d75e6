/*
 * Coroutine body that reports a product error to a ProductsListener. It carries the listener and
 * the product id, and passes the id to onError when run.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyProductAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ProductsListener listener;
    public final String productId;

    public NotifyProductAction(ProductsListener productsListener, String str, Continuation type) {
        super(2, type);
        this.listener = productsListener;
        this.productId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and runs it at once with
        // Unit as the resume value.
        return ((NotifyProductAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the listener and product id into the new instance, so every run reports the same
        // product.
        return new NotifyProductAction(this.listener, this.productId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine resumed with a failure, this rethrows it and the listener is not
        // called.
        ResultKt.throwOnFailure(obj);
        // The product id itself is passed as the error argument.
        this.listener.onError(this.productId);
        return Unit.INSTANCE;
    }
}
