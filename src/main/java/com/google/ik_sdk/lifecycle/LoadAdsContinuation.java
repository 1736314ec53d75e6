/*
 * Saved frame for PremiumChecker.loadAds: it stores the value the coroutine resumes with and the
 * label state, then re-enters loadAds with itself.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadAdsContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final PremiumChecker owner;

   public LoadAdsContinuation(PremiumChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set sign bit marks this call as a resumption.
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadAds(this);
   }
}
