/*
 * A coroutine body that looks up a button label in a string map passed in at construction, using a
 * key obtained from SDKDataHolder.FFun. create builds a fresh instance over the same map, bound to
 * the given scope, and invoke runs that instance at once. invokeSuspend does the lookup
 * synchronously and never suspends. Errors are swallowed: the caller gets either the label or
 * null.
 */
package com.google.ik_sdk.b;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class FetchButtonText extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final java.util.HashMap params;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchButtonText) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is read but never returned, so the body always completes in a
        // single pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws if the value this lambda was resumed with is a failure wrapper.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        HashMap params = this.params;

        Object noValue = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String string = null;
            if (params != null) {
                SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
                Object keyResult;
                try {
                    // A throw from the key getter is wrapped as a failure instead of escaping, and
                    // the next line turns that failure into null.
                    keyResult = Result.success(fFun.getCBtTtKey());
                } catch (Throwable th) {
                    Result.Companion companion3 = Result.Companion;
                    keyResult = Result.success(ResultKt.createFailure(th));
                }
                String str2 = (String) (Result.isFailure(keyResult) ? null : keyResult);
                // If the key could not be obtained, the map is queried with the empty string. A
                // label stored under "" would then be returned. With a null map the label stays
                // null.
                string = (String) params.get(str2 == null ? "" : str2);
            }
            result = Result.success(string);
        } catch (Throwable th2) {
            Result.Companion companion4 = Result.Companion;
            result = Result.success(ResultKt.createFailure(th2));
        }
        // An outer failure becomes null rather than an exception, for example a non-String map
        // value failing the cast.
        if (!Result.isFailure(result)) {
            noValue = result;
        }
        return noValue;
    }

    public FetchButtonText(HashMap map, Continuation continuation) {
        super(2, continuation);
        this.params = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchButtonText fetchButtonText = new FetchButtonText(this.params, continuation);
        fetchButtonText.scope = obj;
        return fetchButtonText;
    }
}
