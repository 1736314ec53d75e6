package com.google.ik_sdk.lifecycle;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class OnAdsShowedMessage extends z54 implements Function0 {
   /**
    * A single shared instance, since the message has no state.
    */
   public static final OnAdsShowedMessage INSTANCE = new OnAdsShowedMessage();

   public final Object invoke() {
      return "onAdsShowed";
   }

   public OnAdsShowedMessage() {
      super(0);
   }
}
