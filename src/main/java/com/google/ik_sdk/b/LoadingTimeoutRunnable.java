/*
 * A Runnable that restarts a two-second delay on the loading activity. It removes any pending post
 * of the activity's delayedRunnable from the main handler and posts it again 2000 ms later.
 */
package com.google.ik_sdk.b;

import android.os.Handler;

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;

public final class LoadingTimeoutRunnable implements Runnable {
    public final IkmLoadingAdActivity activity;

    public LoadingTimeoutRunnable(IkmLoadingAdActivity ikmLoadingAdActivity) {
        this.activity = ikmLoadingAdActivity;
    }

    @Override
    public final void run() {
        IkmLoadingAdActivity ikmLoadingAdActivity = this.activity;
        int initMarker = IkmLoadingAdActivity.initMarker;
        Handler handler = (Handler) ikmLoadingAdActivity.mainHandler.getValue();
        if (handler != null) {
            // Removing first leaves only one pending post after repeated runs, so the delay counts
            // from the latest run.
            handler.removeCallbacks(ikmLoadingAdActivity.delayedRunnable);
        }
        Handler handler2 = (Handler) ikmLoadingAdActivity.mainHandler.getValue();
        if (handler2 != null) {
            handler2.postDelayed(ikmLoadingAdActivity.delayedRunnable, 2000L);
        }
    }
}
