/*
 * A coroutine body that finds a title string in a map handed to its constructor. The key from
 * SDKDataHolder.FFun is tried first, with "ikn_title" as the fallback whenever the first value is
 * missing or blank. create makes a new instance over the same map for the given scope, and invoke
 * executes it at once. It never suspends and never throws to the caller, returning null on error.
 */
package com.google.ik_sdk.b;

import kotlin.text.StringsKt;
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

public final class FetchTitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final java.util.HashMap params;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTitle) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        HashMap params = this.params;

        Object noValue = null;

        Object result;
        try {
            Result.Companion companion = Result.Companion;

            // "" stands for "nothing found yet" and is what routes control into the fallback.
            String string = "";

            if (params != null) {
                SDKDataHolder.FFun fFun = SDKDataHolder.FFun.INSTANCE;
                Object keyResult;

                try {
                    keyResult = Result.success(fFun.getCTtKey());
                } catch (Throwable th) {
                    Result.Companion companion3 = Result.Companion;
                    // If the key getter throws, the lookup proceeds with the empty-string key.
                    keyResult = Result.success(ResultKt.createFailure(th));
                }
                String str2 = (String) (Result.isFailure(keyResult) ? null : keyResult);
                String string3 = (String) params.get(str2 == null ? string : str2);
                // A missing entry leaves the default "" in place.
                if (string3 != null) {
                    string = string3;
                }
            }

            // Blank values, like "" or "  ", are replaced by the "ikn_title" entry. When both are
            // unusable, the result is null.
            if (!StringsKt.isBlank(string)) {
            } else if (params != null) {
                string = (String) params.get("ikn_title");
            } else {
                // Without a map the result is null instead of the empty default.
                string = null;
            }
            result = Result.success(string);
        } catch (Throwable th2) {
            Result.Companion companion4 = Result.Companion;
            result = Result.success(ResultKt.createFailure(th2));
        }
        // Exceptions caught above, for example from a non-String entry, become a null result.
        if (!Result.isFailure(result)) {
            noValue = result;
        }
        return noValue;
    }

    public FetchTitle(HashMap map, Continuation continuation) {
        super(2, continuation);
        this.params = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchTitle fetchTitle = new FetchTitle(this.params, continuation);
        fetchTitle.scope = obj;
        return fetchTitle;
    }
}
