/*
 * Stateless supplier of the fixed first-ad progress text "onHandleFirstAd running 2", the second
 * marker, shared through its single INSTANCE.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstAdLogMessage2 extends Lambda implements Function0 {
   public static final FirstAdLogMessage2 INSTANCE = new FirstAdLogMessage2();

   public final Object invoke() {
      return "onHandleFirstAd running 2";
   }

   public FirstAdLogMessage2() {
      super(0);
   }
}
