/*
 * Formats debug lines tagged with the calling code's file, method and line. Each entry point takes
 * a tag and a Function0 message supplier, grabs a stack trace, and lets captureCallerInfo store
 * the caller's details in the shared static fields. It then invokes the supplier and joins
 * everything as "tag: file[method:line]text". logWhenEnabled and logIfEnabled do the same work but
 * first return when AdCache.isInitialized() is false, while log always proceeds.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.collections.ArraysKt;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.remoteconfig.AdCache;

import kotlin.jvm.functions.Function0;

public abstract class DebugLog {
   /**
    * These three fields are overwritten by every call to captureCallerInfo and read right after
    * it, so they hold the most recent caller's details.
    */
   public static String fileName = "";
   public static String methodName = "";
   public static String lineNumber = "";

   public static final void log(String tag, Function0 message) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(message, "message");
      // The trace is created here, so element 0 is this method and element 1 is whoever called
      // log.
      StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      Intrinsics.checkNotNullExpressionValue(stackTrace, "Throwable().stackTrace");
      captureCallerInfo(stackTrace);
      String file = fileName;
      String text = (String) message.invoke();
      // Example: method "onStop", line "85" and text "x" give "[onStop:85]x", which is then placed
      // after "tag: " and the file name.
      String location = new StringBuffer("[").append(methodName).append(":").append(lineNumber).append("]").append(text).toString();
      Intrinsics.checkNotNullExpressionValue(location, "buffer.toString()");
      new StringBuilder().append(tag).append(": ").append(file).append(location);
   }

   public static final void logWhenEnabled(String tag, Function0 message) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(message, "message");
      // Returning before the stack trace is taken and before the supplier is invoked keeps a
      // disabled logger from doing either piece of work.
      if (!AdCache.isInitialized()) {
         return;
      }

      StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      Intrinsics.checkNotNullExpressionValue(stackTrace, "Throwable().stackTrace");
      captureCallerInfo(stackTrace);
      String file = fileName;
      String text = (String) message.invoke();
      String location = new StringBuffer("[").append(methodName).append(":").append(lineNumber).append("]").append(text).toString();
      Intrinsics.checkNotNullExpressionValue(location, "buffer.toString()");
      new StringBuilder().append(tag).append(": ").append(file).append(location);
   }

   public static final void logIfEnabled(String tag, Function0 message) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(message, "message");
      if (!AdCache.isInitialized()) {
         return;
      }

      StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      Intrinsics.checkNotNullExpressionValue(stackTrace, "Throwable().stackTrace");
      captureCallerInfo(stackTrace);
      String file = fileName;
      String text = (String) message.invoke();
      String location = new StringBuffer("[").append(methodName).append(":").append(lineNumber).append("]").append(text).toString();
      Intrinsics.checkNotNullExpressionValue(location, "buffer.toString()");
      new StringBuilder().append(tag).append(": ").append(file).append(location);
   }

   // Records file, method and line of the element at index 1 of the given trace (the caller)
   public static void captureCallerInfo(StackTraceElement[] elements) {
      try {
         Result.Companion companion = Result.Companion;
         // Index 1 skips element 0, which is the logging method itself. If the trace has fewer
         // than two entries, getOrNull gives null and the fields become "null", "null" and "0".
         StackTraceElement element = (StackTraceElement) ArraysKt.getOrNull(elements, 1);
         fileName = String.valueOf(element != null ? element.getFileName() : null);
         StackTraceElement methodElement = (StackTraceElement) ArraysKt.getOrNull(elements, 1);
         methodName = String.valueOf(methodElement != null ? methodElement.getMethodName() : null);
         StackTraceElement lineElement = (StackTraceElement) ArraysKt.getOrNull(elements, 1);
         lineNumber = String.valueOf(lineElement != null ? lineElement.getLineNumber() : 0);
         Results.Result.constructorImpl(Unit.INSTANCE);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         Results.Result.constructorImpl(ResultKt.createFailure(e));
      }
   }
}
