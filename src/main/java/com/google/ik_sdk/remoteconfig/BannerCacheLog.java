/*
 * Lazy log message telling whether a banner cache object was present: invoke() passes cache !=
 * null to StringChunks.describeFilled and appends the result to the fixed getDataCache_
 * cacheBannerAds= prefix.
 */
package com.google.ik_sdk.remoteconfig;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerCacheLog extends Lambda<String> implements Function0<String> {
    public final IKSdkProdWidgetDto cache;
    public BannerCacheLog(IKSdkProdWidgetDto iKSdkProdWidgetDto) {
        super(0);
        this.cache = iKSdkProdWidgetDto;
    }

    @Override
    public final String invoke() {
        return "getDataCache_ cacheBannerAds=" + StringChunks.describeFilled(Boolean.valueOf(this.cache != null));
    }
}
