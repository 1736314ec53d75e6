/*
 * A log supplier for the default-config load that reports whether an inter DTO was supplied. Only
 * a null check is made, so any non-null instance reports true.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlSdkInterLog extends Lambda<String> implements Function0<String> {
    public final IKSdkInterDto dto;

    public DefaultXmlSdkInterLog(IKSdkInterDto dto) {
        super(0);
        this.dto = dto;
    }

    @Override
    public String invoke() {
        return "getDefaultXml_ sdkInter=" + StringChunks.describeFilled((dto != null ? Boolean.valueOf(true) : Boolean.valueOf(false)));
    }
}
