/*
 * Builds a log message on demand that says whether a cache-config DTO was given. The DTO is held
 * from construction and is only tested against null.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto;

import kotlin.jvm.functions.Function0;

public final class CacheConfigDtoLog extends Lambda<String> implements Function0<String> {
    public final CacheConfigDto cacheConfigDto;

    public CacheConfigDtoLog(CacheConfigDto cacheConfigDto) {
        super(0);
        this.cacheConfigDto = cacheConfigDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null DTO gives false and any instance gives true. The Boolean then goes through
        // describeFilled before it is appended.
        return "getDataCache_ cacheConfigDto=" + StringChunks.describeFilled(Boolean.valueOf(this.cacheConfigDto != null));
    }
}
