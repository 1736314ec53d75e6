/*
 * Chooses the small-icon resource id for an incoming Firebase message and manages a main-thread
 * cleanup task. resolveNotificationIcon tries, in order, the icon named in the message (first as a
 * drawable, then as a mipmap), the default_notification_icon meta-data from the manifest, and then
 * the app icon. It accepts each one only if isUsableDrawable agrees, and otherwise returns the
 * bundled baseline icon. clearPendingNotifications removes clearRunnable from the lazily built
 * main handler and resets the pending and running flags, and clearRunnable simply calls that
 * method.
 */
package com.google.ik_sdk.lifecycle;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import kotlin.text.StringsKt;
import kotlin.LazyKt;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.NotificationParams;
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

public abstract class NotificationIconHelper {
   public static final Lazy mainHandlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);
   public static long lastTime = 0L;
   public static boolean pending = false;
   public static boolean running = false;
   /**
    * 3,600,000 ms is one hour.
    */
   public static final long delayMillis = 3600000L;
   public static final Runnable clearRunnable;
   public static Class iconClass;

   public static final void clearPendingNotifications() {
      Handler handler = (Handler) mainHandlerLazy.getValue();
      if (handler != null) {
         // removeCallbacks drops any queued posts of clearRunnable, so a scheduled cleanup does
         // not run later.
         handler.removeCallbacks(clearRunnable);
      }

      pending = false;
      running = false;
   }

   public static int resolveNotificationIcon(NotificationParams params, IkmCoreFMService appContext) {
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      int sdkInt = Build.VERSION.SDK_INT;
      // API 24 and below take the bundled icon without any resource lookups.
      if (sdkInt <= 24) {
         return com.dortalor.android.sdk.R.drawable.baseline_notifications_24;
      }

      try {
         Result.Companion companion = Result.Companion;
         Resources res = appContext.getResources();
         Intrinsics.checkNotNullExpressionValue(res, "appContext.resources");
         String pkg = appContext.getPackageName();
         Intrinsics.checkNotNullExpressionValue(pkg, "appContext.packageName");
         String icon = params.getString("gcm.n.icon");
         int idFromManifest = 0;
         // Null or blank names skip straight to the manifest lookup; getIdentifier returns 0 when
         // no resource of that name and type exists.
         if (icon != null && !StringsKt.isBlank(icon)) {
            int idFromAttr = res.getIdentifier(icon, "drawable", pkg);
            if (idFromAttr != 0 && isUsableDrawable(res, idFromAttr)) {
               return idFromAttr;
            }

            // When the drawable is not found or not usable, the same name is tried as a mipmap.
            idFromAttr = res.getIdentifier(icon, "mipmap", pkg);
            if (idFromAttr != 0 && isUsableDrawable(res, idFromAttr)) {
               return idFromAttr;
            }
         }

         Object infoResult;
         try {
            // API 33 and later need the ApplicationInfoFlags overload. Flag 128 asks for the
            // manifest meta-data read below, and a lookup failure becomes a null applicationInfo.
            infoResult = Results.Result.constructorImpl(sdkInt >= 33
                  ? appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.ApplicationInfoFlags.of(128L))
                  : appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128));
         } catch (Throwable e) {
            Result.Companion resultCompanion = Result.Companion;
            infoResult = Results.Result.constructorImpl(ResultKt.createFailure(e));
         }

         ApplicationInfo applicationInfo = (ApplicationInfo) (Results.Result.isFailure(infoResult) ? null : infoResult);
         BaseBundle metadata;
         // Missing meta-data falls back to an empty bundle, so getInt yields 0.
         if ((applicationInfo != null ? applicationInfo.metaData : null) != null) {
            metadata = applicationInfo.metaData;
         } else {
            metadata = Bundle.EMPTY;
         }

         int defaultIcon;
         if (metadata != null) {
            defaultIcon = metadata.getInt("com.google.firebase.messaging.default_notification_icon", 0);
         } else {
            defaultIcon = 0;
         }

         if (defaultIcon != 0 && isUsableDrawable(res, defaultIcon)) {
            idFromManifest = defaultIcon;
         } else if (applicationInfo != null) {
            idFromManifest = applicationInfo.icon;
         }

         // Example: on API 26, a message naming "ic_alert" with no such resource, no meta-data and
         // an adaptive app icon ends here with the bundled icon.
         return idFromManifest == 0 || !isUsableDrawable(res, idFromManifest) ? com.dortalor.android.sdk.R.drawable.baseline_notifications_24 : idFromManifest;
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         Object failure = Results.Result.constructorImpl(ResultKt.createFailure(e));
         Object fallback = !Results.Result.isFailure(failure) ? failure : null;
         return fallback != null ? ((Number) fallback).intValue() : com.dortalor.android.sdk.R.drawable.baseline_notifications_24;
      }
   }

   // On API 26 adaptive icons are rejected as notification icons
   public static boolean isUsableDrawable(Resources res, int resId) {
      // Other API levels accept every id without loading it; on 26 a missing resource counts as
      // unusable.
      if (Build.VERSION.SDK_INT == 26) {
         try {
            Drawable drawable = res.getDrawable(resId, (Resources.Theme) null);
            return !(drawable instanceof AdaptiveIconDrawable);
         } catch (Resources.NotFoundException e) {
            return false;
         }
      } else {
         return true;
      }
   }

   static {
      clearRunnable = NotificationIconHelper::clearPendingNotifications;
   }
}
