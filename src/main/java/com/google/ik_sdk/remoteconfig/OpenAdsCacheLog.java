/*
 * Lazy log message telling whether an open-ad cache object was present: invoke() passes cache !=
 * null to StringChunks.describeFilled and appends the result to the getDataCache_ cacheOpenAds=
 * prefix.
 */
package com.google.ik_sdk.remoteconfig;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAdsCacheLog extends Lambda<String> implements Function0<String> {
    public final IKSdkProdOpenDto cache;
    public OpenAdsCacheLog(IKSdkProdOpenDto iKSdkProdOpenDto) {
        super(0);
        this.cache = iKSdkProdOpenDto;
    }
    @Override
    public final String invoke() {
        return "getDataCache_ cacheOpenAds=" + StringChunks.describeFilled(Boolean.valueOf(this.cache != null));
    }
}
