/*
 * Builds, only when invoked, a log line saying the activity cannot show resume ads, using the
 * activity's toString; a null activity prints "null".
 */
package com.google.ik_sdk.lifecycle;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ResumeAdsInvalidMessage extends Lambda implements Function0 {
   public final Activity activity;

   public final String invoke() {
      return " activity show resume ads not valid:" + this.activity;
   }

   public ResumeAdsInvalidMessage(Activity activity) {
      super(0);
      this.activity = activity;
   }
}
