package com.google.ik_sdk.lifecycle;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class SdkInfoProvider extends z54 implements Function0 {
   public static final SdkInfoProvider INSTANCE = new SdkInfoProvider();

   public final Object invoke() {
      // The device name is fetched again on every invoke, not cached here.
      return DeviceNameHelper.getDeviceName();
   }

   public SdkInfoProvider() {
      super(0);
   }
}
