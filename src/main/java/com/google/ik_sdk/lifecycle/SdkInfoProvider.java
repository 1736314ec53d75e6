/*
 * Supplier that returns DeviceNameHelper.getDeviceName() each time it is invoked; the single
 * shared INSTANCE holds no state.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SdkInfoProvider extends Lambda implements Function0 {
   public static final SdkInfoProvider INSTANCE = new SdkInfoProvider();

   public final Object invoke() {
      return DeviceNameHelper.getDeviceName();
   }

   public SdkInfoProvider() {
      super(0);
   }
}
