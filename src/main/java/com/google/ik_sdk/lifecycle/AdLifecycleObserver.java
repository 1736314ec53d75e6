/*
 * Relays a lifecycle owner's events to two callbacks: stop and destroy run callback, start runs
 * onStartAction, and create, pause and resume only defer to the interface defaults. On destroy it
 * also unregisters itself from the context's lifecycle when that context is itself a
 * LifecycleOwner, so it receives no further events from it.
 */
package com.google.ik_sdk.lifecycle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AdLifecycleObserver implements DefaultLifecycleObserver {
   public final Context context;
   public final Function0 callback;
   public final Function0 onStartAction;

   public void onDestroy(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onDestroy(owner);
      // The callback runs before the removal step, so it fires even when removal throws.
      this.callback.invoke();
      Context context = this.context;

      // Any throwable from the lookup or the removal is caught and wrapped as a failure result, so
      // onDestroy does not throw it.
      try {
         Result.Companion companion = Result.Companion;
         Unit unit = null;
         // Only a context that is itself a LifecycleOwner reaches the lifecycle call. Other contexts skip it.
         LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
         if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
               lifecycle.removeObserver(this);
               unit = Unit.INSTANCE;
            }
         }
         Results.Result.constructorImpl(unit);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         Results.Result.constructorImpl(ResultKt.createFailure(e));
      }
   }

   public void onStart(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onStart(owner);
      this.onStartAction.invoke();
   }

   public void onStop(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onStop(owner);
      // Stop and destroy share the same callback, so it may run twice: once on stop and again on
      // destroy.
      this.callback.invoke();
   }

   public void onCreate(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onCreate(owner);
   }

   public void onPause(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
   }

   public void onResume(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onResume(owner);
   }

   /**
    * The second argument is the stop-and-destroy callback and the third is the start action.
    */
   public AdLifecycleObserver(Context context, Function0 callback, Function0 onStartAction) {
      this.callback = callback;
      this.context = context;
      this.onStartAction = onStartAction;
   }
}
