package com.google.ik_sdk.init;

import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.IKBaseApplication;
import com.fyber.FairBid;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared FairBid start state, written by FairBidMediationListener and read here.
 */
public abstract class FairBidHelper {
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static boolean started;
    /** The app key FairBid was last started with, from the adapter config. */
    public static String lastAppKey;

    /** Starts FairBid again with the app key it was last given. */
    public static void ensureStarted() {
        if (lastAppKey != null) {
            start(lastAppKey);
        }
    }

    /**
     * Starts FairBid with the adapter config's app key, over the activity in front; does nothing
     * while it runs or once it started.
     */
    public static void start(String appKey) {
        lastAppKey = appKey;
        if (started || !initializing.compareAndSet(false, true)) {
            return;
        }
        Activity activity = IKBaseApplication.getLoader();
        if (activity == null) {
            initializing.set(false);
            return;
        }
        FairBid.configureForAppId(appKey).withFairBidListener(new FairBidMediationListener()).start(activity);
    }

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
            Class.forName(com.fyber.FairBid.class.getName());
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
            ensureStarted();
        }
        return z;
    }
}
