/*
 * Wraps one read of the SDK reward config from the repository's dao as a one-argument Kotlin
 * suspend lambda. invoke builds a new instance tied to the given continuation and runs it straight
 * away. Nothing here suspends, so invokeSuspend returns the dao result directly.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SdkRewardFetcher extends SuspendLambda implements Function1<Object, Object> {

    public final AdConfigRepository repo;

    public SdkRewardFetcher(AdConfigRepository repo, Continuation continuation) {
        super(1, continuation);
        this.repo = repo;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SdkRewardFetcher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SdkRewardFetcher(this.repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown here instead of reaching the dao call.
        ResultKt.throwOnFailure(obj);
        return this.repo.dao.getSDKReward();
    }
}
