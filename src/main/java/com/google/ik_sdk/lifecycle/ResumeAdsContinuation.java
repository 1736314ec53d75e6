/*
 * Saved frame for PremiumChecker.resumeAds: it stores the resume value and the label state, and
 * invokeSuspend re-enters resumeAds with itself to continue.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeAdsContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final PremiumChecker owner;

   public ResumeAdsContinuation(PremiumChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the re-entry as a resumption.
      this.state |= Integer.MIN_VALUE;
      return this.owner.resumeAds(this);
   }
}
