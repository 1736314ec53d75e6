/*
 * Sends ad analytics events to Firebase Analytics. logVastError and logVastEvent pack their
 * arguments into a Bundle under the action_name, action_type and ad_network keys and hand it to
 * logAnalyticsEvent. That method gets the FirebaseAnalytics instance from the context and logs the
 * event. Errors are swallowed at both levels, so logging never throws to the caller.
 */
package com.dortalor.sdk.ads;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsLogger {
    public static void logAnalyticsEvent(Context context, String eventName, Bundle params) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Unit unit = null;
            FirebaseAnalytics firebaseAnalytics = null;
            // A null context skips logging silently: firebaseAnalytics stays null and the result
            // wraps a null unit.
            if (context != null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, params);
                unit = Unit.INSTANCE;
            }
            // Any Throwable from getInstance or logEvent is captured in the Result, and
            // exceptionOrNull below reads it without rethrowing or printing it.
            result = Results.Result.constructorImpl(unit);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        Results.Result.exceptionOrNull(result);
    }

    public static void logVastError(Context context, String actionType, String actionName, String networkName) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action_name", actionName);
            bundle.putString("action_type", actionType);
            // A missing network name is stored as "unknown", so the ad_network key is always
            // present.
            if (networkName == null) {
                networkName = "unknown";
            }
            bundle.putString("ad_network", networkName);
            logAnalyticsEvent(context, "vast_error", bundle);
        } catch (Exception unused) {
        }
    }

    public static void logVastEvent(Context context, String actionName, String networkName, String actionType) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action_name", actionName);
            if (networkName == null) {
                networkName = "unknown";
            }
            bundle.putString("ad_network", networkName);
            bundle.putString("action_type", actionType);
            // Unlike logVastError, actionType is not null-checked here and is stored as given, and
            // the event is named "Vast" rather than "vast_error".
            logAnalyticsEvent(context, "Vast", bundle);
        } catch (Exception unused) {
        }
    }
}
