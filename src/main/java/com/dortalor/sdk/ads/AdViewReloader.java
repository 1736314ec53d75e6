/*
 * Reload timer bound to one controller and banner view; its override writes each reload count to
 * the debug log, e.g. "reload - 3".
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

public final class AdViewReloader extends ReloadTimer {

    public final DortaLorAdView adView;
    public final  AdController controller;
    public AdViewReloader(AdController ad,DortaLorAdView adVie) {
        controller=ad;
        adView=adVie;

    }

    @Override
    public void logReload(long count) {

        DebugLogger.logMessage("reload - "+count);
    }
}
