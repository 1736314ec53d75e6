/*
 * Coroutine body that subscribes Firebase Messaging to a topic built from
 * PremiumChecker.getTopicId(context), then returns a boxed Result of Unit or of the caught
 * throwable. It has no suspension points, so one invokeSuspend call runs it to the end.
 */
package com.google.ik_sdk.lifecycle;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.ktx.MessagingKt;

import kotlinx.coroutines.CoroutineScope;

public final class TopicSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the scope passed to create, so invokeSuspend can read it.
    */
   public Object scope;
   public final Context context;

   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      Context context = this.context;

      Object outcome;
      try {
         Result.Companion companion = Result.Companion;
         long topicId = PremiumChecker.getTopicId(context);
         // Zero or negative ids subscribe to nothing; id 42 gives the topic "ikn_sdk_topic_42".
         if (topicId > 0L) {
            // subscribeToTopic returns a Task that this body does not wait on, so the coroutine
            // may end before the subscription finishes.
            MessagingKt.getMessaging(Firebase.INSTANCE).subscribeToTopic("ikn_sdk_topic_" + topicId);
         }
         outcome = Results.Result.constructorImpl(Unit.INSTANCE);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         outcome = Results.Result.constructorImpl(ResultKt.createFailure(e));
      }

      return Results.Result.box(outcome);
   }

   public final Continuation create(Object value, Continuation completion) {
      TopicSubscriptionCoroutine coroutine = new TopicSubscriptionCoroutine(this.context, completion);
      coroutine.scope = value;
      return coroutine;
   }

   /**
    * Each invoke goes through create, which gives a fresh instance with the same context and the
    * new scope.
    */
   public final Object invoke(Object scope, Object continuation) {
      return ((TopicSubscriptionCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public TopicSubscriptionCoroutine(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }
}
