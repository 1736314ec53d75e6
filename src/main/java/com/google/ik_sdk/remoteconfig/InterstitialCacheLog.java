/*
 * Lazy log message telling whether an interstitial cache object was present: invoke() passes cache
 * != null to StringChunks.describeFilled and appends the result to the fixed getDataCache_
 * cacheFullAds= prefix.
 */
package com.google.ik_sdk.remoteconfig;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialCacheLog extends Lambda<String> implements Function0<String> {
    public final IKSdkProdInterDto cache;
    public InterstitialCacheLog(IKSdkProdInterDto iKSdkProdInterDto) {
        super(0);
        this.cache = iKSdkProdInterDto;
    }

    @Override
    public final String invoke() {
        return "getDataCache_ cacheFullAds=" + StringChunks.describeFilled(Boolean.valueOf(this.cache != null));
    }
}
