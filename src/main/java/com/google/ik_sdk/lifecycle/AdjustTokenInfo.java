/*
 * Supplies a log line with a token value and an environment name; one shared INSTANCE serves every
 * caller because it holds no state.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustTokenInfo extends Lambda implements Function0 {
   public static final AdjustTokenInfo INSTANCE = new AdjustTokenInfo();

   public final Object invoke() {
      return buildAdjustTokenMessage();
   }

   public static String buildAdjustTokenMessage() {
      String environment = "production";
      // The token is trimmed of surrounding whitespace, and the environment is always
      // "production".
      return "ADJUST_TOKEN = " + StringsKt.trim("YOUR_ADJUST_TOKEN").toString() + ", ADJUST_ENVIRONMENT = " + environment;
   }

   public AdjustTokenInfo() {
      super(0);
   }
}
