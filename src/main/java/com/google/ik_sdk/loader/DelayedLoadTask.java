/*
 * A Runnable that, when run, calls loadAds(false) on the AdLoader it was built with.
 */
package com.google.ik_sdk.loader;

public final class DelayedLoadTask implements Runnable {
    public final AdLoader loader;

    public DelayedLoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.loadAds(false);
    }
}
