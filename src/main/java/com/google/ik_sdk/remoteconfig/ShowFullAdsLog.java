/*
 * Lazy log text for the start of a full-screen show; String.valueOf prints a null screen as
 * "null", and a trailing space follows the screen name.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFullAdsLog extends Lambda<String> implements Function0<String> {
    public final String screen;
    public ShowFullAdsLog(String str) {
        super(0);
        this.screen = str;
    }

    @Override
    public final String invoke() {
        return "showFullAds start show, screen = ".concat(String.valueOf(this.screen).concat(" "));
    }
}
