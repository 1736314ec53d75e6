/*
 * Coroutine body that delivers a list of purchases to a ProductsListener. It keeps the list it was
 * built with and passes it unchanged to onResult when run.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyPurchasesAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ProductsListener listener;
    public final List purchases;

    public NotifyPurchasesAction(ProductsListener productsListener, List list, Continuation type) {
        super(2, type);
        this.listener = productsListener;
        this.purchases = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and runs it at once with
        // Unit as the resume value.
        return ((NotifyPurchasesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same list reference, so any change made to that list before
        // the body runs is what the listener sees.
        return new NotifyPurchasesAction(this.listener, this.purchases, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, and onResult is then skipped.
        ResultKt.throwOnFailure(obj);
        this.listener.onResult(this.purchases);
        return Unit.INSTANCE;
    }
}
