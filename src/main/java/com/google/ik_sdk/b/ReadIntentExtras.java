/*
 * A coroutine body that reads the activity's launch intent and returns the HashMap stored under
 * the "ikn_mby" extra. It returns null if the intent is absent, the extra is missing or of another
 * type, or reading it throws. It runs to completion without suspending.
 */
package com.google.ik_sdk.b;

import android.content.Intent;
import android.os.Build;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.activity.IkmASideC;

import java.io.Serializable;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class ReadIntentExtras extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IkmASideC activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadIntentExtras) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);

        Intent intent = this.activity.getIntent();
        HashMap hashMap = null;

        HashMap extras;
        if (intent != null) {
            Serializable serializable;
            // API 33 added the typed getSerializableExtra overload, which checks the class itself.
            // Older releases use the untyped call plus a manual instanceof check.
            if (Build.VERSION.SDK_INT >= 33) {
                Object extraResult;
                try {
                    Result.Companion companion = Result.Companion;
                    // Errors during deserialization are caught and turned into null below.
                    extraResult = Result.success(intent.getSerializableExtra("ikn_mby", HashMap.class));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    extraResult = Result.success(ResultKt.createFailure(th));
                }
                serializable = (Serializable) (Result.isFailure(extraResult) ? null : extraResult);
            } else {
                Object extraResult;
                try {
                    Result.Companion companion3 = Result.Companion;
                    Serializable serializableExtra = intent.getSerializableExtra("ikn_mby");
                    // A value of another Serializable type, such as an ArrayList, becomes null
                    // instead of failing a cast.
                    if (!(serializableExtra instanceof HashMap)) {
                        serializableExtra = null;
                    }
                    extraResult = Result.success((HashMap) serializableExtra);
                } catch (Throwable th2) {
                    Result.Companion companion4 = Result.Companion;
                    extraResult = Result.success(ResultKt.createFailure(th2));
                }
                serializable = (Serializable) (Result.isFailure(extraResult) ? null : extraResult);
            }
            // By this point the value is either a HashMap or null.
            extras = (HashMap) serializable;
        } else {
            extras = null;
        }
        // The final type check passes any HashMap through and maps everything else, null included,
        // to null.
        return extras instanceof HashMap ? extras : hashMap;
    }

    public ReadIntentExtras(IkmASideC ikmASideC, Continuation continuation) {
        super(2, continuation);
        this.activity = ikmASideC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadIntentExtras(this.activity, continuation);
    }
}
