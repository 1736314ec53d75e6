package com.google.ik_sdk.banner;

import app.media.zr3;

public abstract class ParamChecks {
    /**
     * Applies zr3.g to each value with its tag. If one call throws, the later pairs are not
     * reached.
     */
    public static void a(String adNetworkName, String adNetworkNameTag, String screen, String screenTag, String scriptName, String scriptNameTag, String adUUID, String adUUIDTag) {
        zr3.g(adNetworkName, adNetworkNameTag);
        zr3.g(screen, screenTag);
        zr3.g(scriptName, scriptNameTag);
        zr3.g(adUUID, adUUIDTag);
    }
}
