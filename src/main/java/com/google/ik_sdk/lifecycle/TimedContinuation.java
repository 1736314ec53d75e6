package com.google.ik_sdk.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimedContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ElapsedTimeCollector owner;
   public ElapsedTimeCollector delegate;

   public TimedContinuation(ElapsedTimeCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption; emit starts over for a frame it did not make.
      this.state |= Integer.MIN_VALUE;
      return this.owner.emit(0L, this);
   }
}
