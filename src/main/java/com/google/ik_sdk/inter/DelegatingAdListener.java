/*
 * Wraps an AdLoadCallback so that each load outcome is forwarded first, and InterController's
 * loading flag is cleared afterwards.
 */
package com.google.ik_sdk.inter;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.remoteconfig.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DelegatingAdListener implements AdLoadListener {

   public final AdLoadListener delegate;

   public DelegatingAdListener(AdLoadCallback callback) {
      this.delegate = callback;
   }

   @Override
   public void onAdLoaded() {
      this.delegate.onAdLoaded();

      // The flag is cleared only after the delegate returns, so during the delegate's callback the
      // controller still reports loading, and if the delegate throws the flag stays set.
      InterController.INSTANCE.setLoading(false);
   }

   @Override
   public void onAdLoadFail(IKAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.delegate.onAdLoadFail(error);
      InterController.INSTANCE.setLoading(false);
   }
}
