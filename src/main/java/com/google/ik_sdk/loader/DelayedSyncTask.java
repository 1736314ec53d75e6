/*
 * A Runnable that, when run, calls syncAds(false) on the AdLoader it was built with.
 */
package com.google.ik_sdk.loader;

public final class DelayedSyncTask implements Runnable {
    public final AdLoader loader;

    public DelayedSyncTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.syncAds(false);
    }
}
