/*
 * Saved frame for the suspending NclConfigCache.isCtOpEnabled, keeping its resume value and label
 * state; invokeSuspend re-enters that method with itself.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SecondFlowContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final NclConfigCache owner;

   public SecondFlowContinuation(NclConfigCache owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells isCtOpEnabled that this frame is being resumed.
      this.state |= Integer.MIN_VALUE;
      return this.owner.isCtOpEnabled(this);
   }
}
