/*
 * A Runnable that, when run, calls refreshAds(false) on the AdLoader it was built with.
 */
package com.google.ik_sdk.loader;

public final class RefreshAdsTask implements Runnable {
    public final AdLoader loader;

    public RefreshAdsTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.refreshAds(false);
    }
}
