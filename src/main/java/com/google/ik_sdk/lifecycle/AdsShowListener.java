/*
 * Ad callback that resets SdkInitializer.started to false on every outcome: dismiss, shown,
 * failure and timeout. All but timeout also log through DebugLog.logWhenEnabled under the
 * "sdkLifecycle" tag.
 */
package com.google.ik_sdk.lifecycle;

import app.media.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdsShowListener implements AdCallback {
   public void onAdsDismiss() {
      SdkInitializer.started = false;
      DebugLog.logWhenEnabled("sdkLifecycle", AdsDismissLog.INSTANCE);
   }

   public void onAdsShowed() {
      DebugLog.logWhenEnabled("sdkLifecycle", OnAdsShowedMessage.INSTANCE);
      SdkInitializer.started = false;
   }

   public void onAdsShowFail(IKAdError error) {
      // A null error throws here, before the flag is reset.
      Intrinsics.checkNotNullParameter(error, "error");
      SdkInitializer.started = false;
      DebugLog.logWhenEnabled("sdkLifecycle", new AdShowFailMessage(error));
   }

   public void onAdsShowTimeout() {
      SdkInitializer.started = false;
   }
}
