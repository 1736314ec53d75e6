/*
 * Saved frame for the suspending SdkInitializer.showAppOpenAd: it keeps the resume value and the
 * label state, and invokeSuspend re-enters that method with itself as the frame.
 */
package com.google.ik_sdk.lifecycle;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActivityShowContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public Activity activity;
   public final SdkInitializer owner;
   public SdkInitializer sdkOwner;

   public ActivityShowContinuation(SdkInitializer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells showAppOpenAd that this frame is being resumed rather than
      // called fresh.
      this.state |= Integer.MIN_VALUE;
      return this.owner.showAppOpenAd(this);
   }
}
