/*
 * Tags debug messages with the caller's file, method and line. Each log method, while logLevel is
 * DEBUG, takes the current stack and lets captureCallerInfo store the caller details in shared
 * static fields. It then joins the file name with formatMessage's "[method:line]message" text.
 * formatMessage reads those fields, so capture must happen before formatting on every call.
 */
package com.dortalor.sdk.ads;

import kotlin.collections.ArraysKt;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebugLogger {
    /**
     * These fields hold the caller details from the last captureCallerInfo call. They are empty
     * strings until the first capture, and the text "null" when the frame had no file or method
     * name.
     */
    public static String callerFileName;
    public static String callerLineNumber;
    public static String callerMethodName;
    /**
     * Fixed at DEBUG in the static initializer, so every log method's level check passes.
     */
    public static final LogLevel logLevel;

    static {
        logLevel = LogLevel.DEBUG;
        callerFileName = "";
        callerMethodName = "";
        callerLineNumber = "";
    }

    /**
     * Example: with callerMethodName "load", callerLineNumber "42" and str "done", this returns
     * "[load:42]done".
     */
    public static String formatMessage(String str) {
        StringBuffer buffer = new StringBuffer("[");
        buffer.append(callerMethodName);
        buffer.append(":");
        buffer.append(callerLineNumber);
        buffer.append("]");
        buffer.append(str);
        String string = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static void captureCallerInfo(StackTraceElement[] stackTraceElementArr) {
        try {
            Result.Companion companion = Result.Companion;
            // Frame 0 is the log method that created the Throwable, so index 1 is whoever called
            // that log method. getOrNull gives null for shorter arrays, which yields "null" names
            // and line "0".
            StackTraceElement stackTraceElement = (StackTraceElement) ArraysKt.getOrNull(stackTraceElementArr, 1);
            callerFileName = String.valueOf(stackTraceElement != null ? stackTraceElement.getFileName() : null);
            StackTraceElement stackTraceElement2 = (StackTraceElement) ArraysKt.getOrNull(stackTraceElementArr, 1);
            callerMethodName = String.valueOf(stackTraceElement2 != null ? stackTraceElement2.getMethodName() : null);
            StackTraceElement stackTraceElement3 = (StackTraceElement) ArraysKt.getOrNull(stackTraceElementArr, 1);
            callerLineNumber = String.valueOf(stackTraceElement3 != null ? stackTraceElement3.getLineNumber() : 0);
            Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // A failure during capture is wrapped and dropped, leaving the fields with whatever
            // values were already set.
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
    }

    // The log methods build the caller-prefixed line but do not print it.
    public static final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel == LogLevel.DEBUG) {
            // The stack must be taken here, inside the log method, so that index 1 in
            // captureCallerInfo points at this method's caller; taking it in a helper would shift
            // the frame by one.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            captureCallerInfo(stackTrace);
            StringBuilder builder = new StringBuilder();
            builder.append(callerFileName);
            builder.append(formatMessage(message));
        }
    }

    /**
     * Same steps as logError; each variant creates its own Throwable, so the frame offset stays
     * the same.
     */
    public static final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel == LogLevel.DEBUG) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            captureCallerInfo(stackTrace);
            StringBuilder builder = new StringBuilder();
            builder.append(callerFileName);
            builder.append(formatMessage(message));
        }
    }

    public static final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel == LogLevel.DEBUG) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            captureCallerInfo(stackTrace);
            StringBuilder builder = new StringBuilder();
            builder.append(callerFileName);
            builder.append(formatMessage(message));
        }
    }

    public static final void logTrace(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel == LogLevel.DEBUG) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            captureCallerInfo(stackTrace);
            StringBuilder builder = new StringBuilder();
            builder.append(callerFileName);
            builder.append(formatMessage(message));
        }
    }

    public static final void logWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel == LogLevel.DEBUG) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            captureCallerInfo(stackTrace);
            StringBuilder builder = new StringBuilder();
            builder.append(callerFileName);
            builder.append(formatMessage(message));
        }
    }
}
