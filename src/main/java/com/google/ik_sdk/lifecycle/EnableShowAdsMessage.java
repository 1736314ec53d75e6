/*
 * Supplies "enableShowAds=" followed by NetworkConfig.instance.isLoaded(), read each time invoke
 * runs, so the logged value reflects the state at the moment of logging.
 */
package com.google.ik_sdk.lifecycle;

import app.media.NetworkConfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EnableShowAdsMessage extends Lambda implements Function0 {
   public static final EnableShowAdsMessage INSTANCE = new EnableShowAdsMessage();

   public final Object invoke() {
      return buildEnableShowAdsMessage();
   }

   public static String buildEnableShowAdsMessage() {
      return "enableShowAds=" + NetworkConfig.instance.isLoaded();
   }

   public EnableShowAdsMessage() {
      super(0);
   }
}
