/*
 * Stateless supplier of the fixed first-ad progress text "onHandleFirstAd running 1", shared
 * through its single INSTANCE.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstAdLogMessage1 extends Lambda implements Function0 {
   public static final FirstAdLogMessage1 INSTANCE = new FirstAdLogMessage1();

   public final Object invoke() {
      return "onHandleFirstAd running 1";
   }

   public FirstAdLogMessage1() {
      super(0);
   }
}
