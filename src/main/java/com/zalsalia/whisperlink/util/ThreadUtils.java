package com.zalsalia.whisperlink.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's threads: one WP thread that runs posted tasks in order, and workers for the rest.
 */
public class ThreadUtils {
    private static final ExecutorService WP_THREAD = Executors.newSingleThreadExecutor(task -> new Thread(task, "WhisperLinkWP"));
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public static void postToWPThread(String name, Runnable task) {
        WP_THREAD.execute(task);
    }

    public static void runInWorker(String name, Runnable task) {
        WORKERS.execute(task);
    }
}
