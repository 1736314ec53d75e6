/*
 * Replaces the stored inter config as a two-argument coroutine lambda run in a CoroutineScope. It
 * clears all inter rows through the repository's dao, stores the new config with a millisecond
 * timestamp in the shared ConfigStore.interConfig, and then inserts it into the table. Because of
 * this order, readers of the memory entry see the new value before the table holds it.
 */
package com.google.ik_sdk.cache;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import kotlinx.coroutines.CoroutineScope;

public final class InterConfigReplaceAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdConfigRepository repo;
    /**
     * The config written both to memory and to the table; create passes this reference on to each
     * new instance.
     */
    public final IKSdkProdInterDto prodInter;

    public InterConfigReplaceAction(AdConfigRepository repo, IKSdkProdInterDto dto, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.prodInter = dto;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InterConfigReplaceAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterConfigReplaceAction(this.repo, this.prodInter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Clearing first keeps older inter rows from sitting beside the row inserted below.
        this.repo.dao.deleteAllSDKConfigInter();
        IKSdkProdInterDto prodInterDto = this.prodInter;
        try {
            Result.Companion companion = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair cachedEntry = ConfigStore.interConfig;
            // Keep the new inter config in memory together with the time it was stored
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), prodInterDto);
            ConfigStore.interConfig = entry;
            Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        this.repo.dao.insertConfigInter(this.prodInter);
        return Unit.INSTANCE;
    }
}
