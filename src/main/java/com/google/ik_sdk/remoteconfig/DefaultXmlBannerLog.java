/*
 * A log supplier for the default-config load that reports, through StringChunks.describeFilled,
 * whether a banner-inline DTO was present.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlBannerLog extends Lambda<String> implements Function0<String> {
    public final IKSdkBannerInlineDto sdkBannerInline;

    public DefaultXmlBannerLog(IKSdkBannerInlineDto sdkBannerInline) {
        super(0);
        this.sdkBannerInline = sdkBannerInline;
    }

    @Override
    public String invoke() {
        // This is a null check only, so any non-null DTO reports true whatever its fields hold.
        return "getDefaultXml_ sdkBannerInline=" + StringChunks.describeFilled((sdkBannerInline != null ? Boolean.valueOf(true) : Boolean.valueOf(false)));
    }
}
