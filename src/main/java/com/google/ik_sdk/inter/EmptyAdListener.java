/*
 * An AdLoadListener that ignores both outcomes; only the failure callback does anything, rejecting
 * a null error through the Kotlin null check.
 */
package com.google.ik_sdk.inter;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class EmptyAdListener implements AdLoadListener {

   @Override
   public void onAdLoaded() {
   }

   @Override
   public void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
   }
}
