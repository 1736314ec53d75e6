/*
 * Lazily builds a debug line saying whether a native-ad DTO is present. Only the null check
 * matters, and its boolean is rendered by StringChunks.describeFilled after "sdkNative=".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

import kotlin.jvm.functions.Function0;

public final class SdkNativeDefaultXmlLog extends Lambda<String> implements Function0<String> {
    public final IKSdkNativeDto sdkNativeDto;

    public SdkNativeDefaultXmlLog(IKSdkNativeDto iKSdkNativeDto) {
        super(0);
        this.sdkNativeDto = iKSdkNativeDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "getDefaultXml_ sdkNative=" + StringChunks.describeFilled(Boolean.valueOf(this.sdkNativeDto != null));
    }
}
