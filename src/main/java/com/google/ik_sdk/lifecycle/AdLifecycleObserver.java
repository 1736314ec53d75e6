package com.google.ik_sdk.lifecycle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.media.d94;
import app.media.mf8;
import app.media.nt6;
import app.media.pn1;
import app.media.pt6;
import app.media.qn1;
import app.media.zr3;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Runs callback on stop and on destroy, and onStartAction on start.
 */
public final class AdLifecycleObserver implements qn1 {
   public final Context context;
   public final Function0 callback;
   public final Function0 onStartAction;

   public void onDestroy(d94 owner) {
      zr3.g(owner, "owner");
      pn1.b(this, owner);
      // The callback runs before the lifecycle step below, so it still fires if that step fails.
      this.callback.invoke();
      Context context = this.context;

      try {
         nt6.a companion = nt6.a;
         mf8 unit = null;
         // Only a context that is itself a d94 reaches the lifecycle call. Other contexts skip it.
         d94 lifecycleOwner = context instanceof d94 ? (d94) context : null;
         if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
               lifecycle.d(this);
               unit = mf8.a;
            }
         }
         nt6.b(unit);
      } catch (Throwable e) {
         nt6.a companion = nt6.a;
         nt6.b(pt6.a(e));
      }
   }

   public void onStart(d94 owner) {
      zr3.g(owner, "owner");
      pn1.e(this, owner);
      this.onStartAction.invoke();
   }

   public void onStop(d94 owner) {
      zr3.g(owner, "owner");
      pn1.f(this, owner);
      this.callback.invoke();
   }

   public void onCreate(@NotNull d94 owner) {
      pn1.a(this, owner);
   }

   public void onPause(@NotNull d94 owner) {
      pn1.c(this, owner);
   }

   public void onResume(@NotNull d94 owner) {
      pn1.d(this, owner);
   }

   public AdLifecycleObserver(Context context, Function0 callback, Function0 onStartAction) {
      this.callback = callback;
      this.context = context;
      this.onStartAction = onStartAction;
   }
}
