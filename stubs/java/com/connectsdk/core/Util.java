// Stands in for ConnectSDK's com.connectsdk.core.Util (not served by any registry): runs the
// replacement's answers on the main thread and its network work on a background thread.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "connectsdk-io");
        t.setDaemon(true);
        return t;
    });

    private Util() {
    }

    public static void runOnUI(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
