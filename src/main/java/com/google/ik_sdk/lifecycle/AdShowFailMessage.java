/*
 * Builds the failed-show log text only when invoked, so nothing is formatted when
 * DebugLog.logWhenEnabled returns early; the error's string form follows "onAdsShowFail code=".
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class AdShowFailMessage extends Lambda implements Function0 {
   public final IKAdError error;

   public final String invoke() {
      return "onAdsShowFail code=" + this.error;
   }

   public AdShowFailMessage(IKAdError error) {
      super(0);
      this.error = error;
   }
}
