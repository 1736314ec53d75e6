package com.google.ik_sdk.init;

import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.IKBaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared FairBid start state, written by FairBidMediationListener and read here.
 */
public abstract class FairBidHelper {
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static boolean started;

    /**
     * True once mediation has started; otherwise returns whether the class probe succeeded.
     */
    public static boolean isAvailable() {
        boolean z;
        if (started) {
            return true;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Probes whether the FairBid SDK is on the classpath
            Class.forName(com.fyber.a.class.getName());
            z = true;
            DebugLog.logWhenEnabled("IKFairBidHelper", LogHasInitCheck.INSTANCE);
            result = Result.success(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.success(ResultKt.createFailure(th));
            z = false;
        }
        Throwable th2 = Result.exceptionOrNull(result);
        if (th2 != null) {
            DebugLog.logWhenEnabled("IKFairBidHelper", LogNotInitCheck.INSTANCE);
            z = false;
        }
        // Runs whether or not the probe succeeded, so every call before start asks for FairBid to
        // be started.
        if (!started) {
            IKBaseApplication.Companion.ensureFairBidStarted();
        }
        return z;
    }
}
