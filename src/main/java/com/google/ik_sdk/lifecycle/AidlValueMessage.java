/*
 * Supplies "aidl value=" followed by AdCache.isInitialized(), the same check DebugLog uses to
 * decide whether its gated methods log; the value is read fresh on each invoke.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.remoteconfig.AdCache;

import kotlin.jvm.functions.Function0;

public final class AidlValueMessage extends Lambda implements Function0 {
   public static final AidlValueMessage INSTANCE = new AidlValueMessage();

   public final Object invoke() {
      return buildAidlMessage();
   }

   public static String buildAidlMessage() {
      return "aidl value=" + AdCache.isInitialized();
   }

   public AidlValueMessage() {
      super(0);
   }
}
