/*
 * Coroutine body that reports whether the given activity's class is missing from the shared
 * SdkInitializer.pendingTokens collection. It returns a boxed Boolean that is true when no element
 * equals the activity's class. invoke builds a fresh instance through create and runs
 * invokeSuspend on it, and nothing in the body suspends.
 */
package com.google.ik_sdk.lifecycle;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityExclusionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ActivityExclusionCheck(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivityExclusionCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityExclusionCheck(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Iterable excluded = SdkInitializer.pendingTokens;
        Activity activity = this.activity;
        Iterator it = excluded.iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Each element is cast to Class, so a non-Class element throws ClassCastException.
                // The match uses class equality, so a subclass of a listed class does not match.
                if (Intrinsics.areEqual((Class) next, activity.getClass())) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        // Example: if pendingTokens holds only MainActivity's class, a MainActivity instance
        // yields false and any other activity yields true. An empty collection always yields true.
        return Boxing.boxBoolean(match == null);
    }
}
