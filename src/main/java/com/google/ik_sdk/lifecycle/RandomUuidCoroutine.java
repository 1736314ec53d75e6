/*
 * Coroutine body that reads SdkInitializer.INSTANCE and generates a random UUID string. It returns
 * a boxed Result holding Unit on success or the caught throwable on failure. It has no suspension
 * points, so it completes within the one invokeSuspend call.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

public final class RandomUuidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure passed in as the resume value is rethrown before any work starts.
      ResultKt.throwOnFailure(result);

      Object outcome;
      // Throwables from this block are returned as a failure result instead of escaping.
      try {
         Result.Companion companion = Result.Companion;
         SdkInitializer instance = SdkInitializer.INSTANCE;
         Intrinsics.checkNotNullExpressionValue(UUID.randomUUID().toString(), "randomUUID().toString()");
         outcome = Results.Result.constructorImpl(Unit.INSTANCE);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         outcome = Results.Result.constructorImpl(ResultKt.createFailure(e));
      }

      return Results.Result.box(outcome);
   }

   public final Continuation create(Object value, Continuation completion) {
      // The value argument is not kept, because the body does not use its scope.
      return new RandomUuidCoroutine(completion);
   }

   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      // Each invoke builds a fresh instance and starts it with Unit.INSTANCE as its initial result.
      return new RandomUuidCoroutine(completion).invokeSuspend(Unit.INSTANCE);
   }

   public RandomUuidCoroutine(Continuation completion) {
      super(2, completion);
   }
}
