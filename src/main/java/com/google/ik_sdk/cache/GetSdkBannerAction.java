package com.google.ik_sdk.cache;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class GetSdkBannerAction extends SuspendLambda implements Function1<Object, Object> {
    public final AdConfigRepository this$0;

    /**
     * Arity-1 action that takes only a continuation. Each invoke builds a fresh instance and
     * returns dao.getSDKBanner() without caching.
     */
    public GetSdkBannerAction(AdConfigRepository repository, Continuation continuation) {
        super(1, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetSdkBannerAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((GetSdkBannerAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return this.this$0.dao.getSDKBanner();
    }
}
