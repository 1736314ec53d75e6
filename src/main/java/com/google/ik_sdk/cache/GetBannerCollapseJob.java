/*
 * Suspend block that takes only a continuation, reads the stored banner-collapse config from the
 * repository's DAO, and returns that value as its result. It has no suspension point, so the DAO
 * result comes straight back from invokeSuspend.
 */
package com.google.ik_sdk.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class GetBannerCollapseJob extends SuspendLambda implements Function1<Object, Object> {
    public final AdConfigRepository this$0;

    @Override
    public final Object invoke(Object continuation) {
        // Builds a fresh job through create and runs it with Unit, so repeated calls each query
        // the DAO anew.
        return ((GetBannerCollapseJob) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetBannerCollapseJob(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(1, continuation);
        this.this$0 = adConfigRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetBannerCollapseJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume value before the DAO is read. The Unit passed by invoke always
        // gets through.
        ResultKt.throwOnFailure(obj);
        return this.this$0.dao.getSDKBannerCollapse();
    }
}
