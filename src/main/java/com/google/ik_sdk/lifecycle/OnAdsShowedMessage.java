/*
 * Stateless supplier of the fixed "onAdsShowed" text, which AdsShowListener logs when an ad is
 * shown.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnAdsShowedMessage extends Lambda implements Function0 {
   public static final OnAdsShowedMessage INSTANCE = new OnAdsShowedMessage();

   public final Object invoke() {
      return "onAdsShowed";
   }

   public OnAdsShowedMessage() {
      super(0);
   }
}
