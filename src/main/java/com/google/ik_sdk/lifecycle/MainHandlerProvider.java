/*
 * Creates a Handler on the main looper so posted work runs on the main thread;
 * NotificationIconHelper's lazy holder calls it once and reuses the result.
 */
package com.google.ik_sdk.lifecycle;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider extends Lambda implements Function0 {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   public final Object invoke() {
      return new Handler(Looper.getMainLooper());
   }

   public MainHandlerProvider() {
      super(0);
   }
}
