package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParamChecks {
    /**
     * Applies Intrinsics.checkNotNullParameter to each value with its tag. If one call throws, the later pairs are not
     * reached.
     */
    public static void a(String adNetworkName, String adNetworkNameTag, String screen, String screenTag, String scriptName, String scriptNameTag, String adUUID, String adUUIDTag) {
        Intrinsics.checkNotNullParameter(adNetworkName, adNetworkNameTag);
        Intrinsics.checkNotNullParameter(screen, screenTag);
        Intrinsics.checkNotNullParameter(scriptName, scriptNameTag);
        Intrinsics.checkNotNullParameter(adUUID, adUUIDTag);
    }
}
