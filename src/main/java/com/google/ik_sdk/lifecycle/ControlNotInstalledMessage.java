package com.google.ik_sdk.lifecycle;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class ControlNotInstalledMessage extends z54 implements Function0 {
   public static final ControlNotInstalledMessage INSTANCE = new ControlNotInstalledMessage();

   public final Object invoke() {
      // Fixed text with no state, so one shared instance serves every call.
      return "Example Hub not yet installed";
   }

   public ControlNotInstalledMessage() {
      super(0);
   }
}
