/*
 * Builds a log message on demand that says whether a banner DTO was present. The DTO is tested
 * only against null.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

import kotlin.jvm.functions.Function0;

public final class SdkBannerLog extends Lambda<String> implements Function0<String> {
    public final IKSdkBannerDto sdkBannerDto;

    public SdkBannerLog(IKSdkBannerDto iKSdkBannerDto) {
        super(0);
        this.sdkBannerDto = iKSdkBannerDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null DTO gives false and any instance gives true. The Boolean then goes through
        // describeFilled before it is appended.
        return "getDefaultXml_ sdkBanner=" + StringChunks.describeFilled(Boolean.valueOf(this.sdkBannerDto != null));
    }
}
