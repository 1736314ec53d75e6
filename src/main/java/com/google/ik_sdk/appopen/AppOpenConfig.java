/*
 * AdEventBase preset with the fixed key "open" for app-open ads.
 */
package com.google.ik_sdk.appopen;

import com.google.ik_sdk.ads.AdEventBase;

public final class AppOpenConfig extends AdEventBase {

    public AppOpenConfig() {
        super("open");
    }
}
