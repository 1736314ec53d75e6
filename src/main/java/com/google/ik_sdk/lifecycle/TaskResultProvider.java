/*
 * Returns a Task's result as a String when invoked. getResult throws if the task is unfinished or
 * failed, a null result fails the check, and a non-String result fails the cast.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class TaskResultProvider extends Lambda implements Function0 {
   public final Task task;

   public final Object invoke() {
      Object result = this.task.getResult();
      Intrinsics.checkNotNullExpressionValue(result, "it.result");
      return (String) result;
   }

   public TaskResultProvider(Task task) {
      super(0);
      this.task = task;
   }
}
