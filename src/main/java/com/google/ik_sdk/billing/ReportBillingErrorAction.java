/*
 * Coroutine body that passes a billing error code to a BillingCallback's onFailed. The callback
 * and code are stored when it is built and reused by every copy made in create.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlinx.coroutines.CoroutineScope;

public final class ReportBillingErrorAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BillingCallback reporter;
    public final IKSdkBillingErrorCode errorCode;

    public ReportBillingErrorAction(BillingCallback callback, IKSdkBillingErrorCode error, Continuation type) {
        super(2, type);
        this.reporter = callback;
        this.errorCode = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it at once, resuming
        // with Unit.
        return ((ReportBillingErrorAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same reporter and error code, so repeated runs report the same
        // failure.
        return new ReportBillingErrorAction(reporter, errorCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before onFailed, so the reporter is not called
        // in that case.
        ResultKt.throwOnFailure(obj);
        reporter.onFailed(errorCode);
        return Unit.INSTANCE;
    }
}
