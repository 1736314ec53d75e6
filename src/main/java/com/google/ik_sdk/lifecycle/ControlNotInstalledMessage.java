/*
 * Stateless supplier that always returns the same fixed not-installed notice, so one shared
 * INSTANCE serves every caller that logs it.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ControlNotInstalledMessage extends Lambda implements Function0 {
   public static final ControlNotInstalledMessage INSTANCE = new ControlNotInstalledMessage();

   public final Object invoke() {
      return "Example Hub not yet installed";
   }

   public ControlNotInstalledMessage() {
      super(0);
   }
}
