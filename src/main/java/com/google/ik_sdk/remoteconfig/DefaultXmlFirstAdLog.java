/*
 * A log supplier for the default-config load that reports whether a first-ad DTO was supplied.
 * Only nullness is tested, so an instance with empty fields still counts as present.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlFirstAdLog extends Lambda<String> implements Function0<String> {
    public final IKSdkFirstAdDto sdkFirstAd;

    public DefaultXmlFirstAdLog(IKSdkFirstAdDto sdkFirstAd) {
        super(0);
        this.sdkFirstAd = sdkFirstAd;
    }

    @Override
    public String invoke() {
        return "getDefaultXml_ sdkFirstAd=" + StringChunks.describeFilled((sdkFirstAd != null ? Boolean.valueOf(true) : Boolean.valueOf(false)));
    }
}
