package com.google.ik_sdk.lifecycle;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;


public final class SdkDataContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public Context context;
   public int spilledInt;
   public final SdkInitializer owner;
   public SdkInitializer sdkOwner;

   public SdkDataContinuation(SdkInitializer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption; setupServices starts over for a frame it did not
      // make.
      this.state |= Integer.MIN_VALUE;
      return this.owner.setupServices((Context) null, (Continuation) this);
   }
}
