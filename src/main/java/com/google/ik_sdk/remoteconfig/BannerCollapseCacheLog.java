/*
 * Lazy log message telling whether a collapsible banner object was present: invoke() passes cache
 * != null to StringChunks.describeFilled and appends the result to the fixed getDefaultXml_
 * sdkBannerCl= prefix.
 */
package com.google.ik_sdk.remoteconfig;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerCollapseCacheLog extends Lambda<String> implements Function0<String> {
    public final IKSdkBannerCollapseDto cache;
    public BannerCollapseCacheLog(IKSdkBannerCollapseDto iKSdkBannerCollapseDto) {
        super(0);
        this.cache = iKSdkBannerCollapseDto;
    }

    @Override
    public final String invoke() {
        return "getDefaultXml_ sdkBannerCl=" + StringChunks.describeFilled(Boolean.valueOf(this.cache != null));
    }
}
