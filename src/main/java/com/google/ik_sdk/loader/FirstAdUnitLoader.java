/*
 * A coroutine body that returns the first ad unit of the adapter captured at construction, or null
 * when the adapter has no ad-data list. invoke builds a fresh copy bound to the given continuation
 * through create, then runs invokeSuspend with Unit as the start value. The body contains no
 * suspension point, so it finishes within that single call.
 */
package com.google.ik_sdk.loader;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class FirstAdUnitLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final IKAdapterDto $adapter;

    public FirstAdUnitLoader(IKAdapterDto iKAdapterDto, Continuation continuation) {
        super(2, continuation);
        this.$adapter = iKAdapterDto;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstAdUnitLoader(this.$adapter, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((FirstAdUnitLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        IKAdUnitDto iKAdUnitDto;
        // The returned marker is discarded, because nothing in this body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is started with a failure result, the exception is rethrown here before
        // the adapter is read.
        ResultKt.throwOnFailure(obj);
        List<IKAdUnitDto> adData = this.$adapter.getAdData();
        if (adData != null) {
            // Only a null list yields null. An empty list is passed to CollectionsKt.first as
            // is.
            iKAdUnitDto = (IKAdUnitDto) CollectionsKt.first(adData);
        } else {
            iKAdUnitDto = null;
        }
        // For an empty list, CollectionsKt.first throws NoSuchElementException, so this return is
        // reached only with a real element or null.
        return iKAdUnitDto;
    }
}
