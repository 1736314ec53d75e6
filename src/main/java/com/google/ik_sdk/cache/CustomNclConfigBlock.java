/*
 * Wraps a read of the stored custom native config as a suspend function of no arguments, so it can
 * run wherever a suspend block is wanted; it never actually suspends.
 */
package com.google.ik_sdk.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument suspend block that reads the custom native config straight from the DAO.
 */
public final class CustomNclConfigBlock extends SuspendLambda implements Function1<Continuation<? super Object>, Object> {
    public final AdConfigRepository repo;

    public CustomNclConfigBlock(AdConfigRepository repo, Continuation continuation) {
        super(1, continuation);
        this.repo = repo;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CustomNclConfigBlock(this.repo, continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Object> continuation) {
        // Each call runs a fresh copy bound to the caller's continuation, so one instance can be
        // invoked more than once.
        return ((CustomNclConfigBlock) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure.
        ResultKt.throwOnFailure(result);
        return this.repo.dao.getConfigNCL();
    }
}
