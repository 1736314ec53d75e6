/*
 * Produces, only when invoked, a debug line stating whether an app-open DTO was given. The null
 * check yields a boolean that StringChunks.describeFilled renders after "sdkOpen=".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

import kotlin.jvm.functions.Function0;

public final class SdkOpenDefaultXmlLog extends Lambda<String> implements Function0<String> {
    public final IKSdkOpenDto sdkOpenDto;

    public SdkOpenDefaultXmlLog(IKSdkOpenDto iKSdkOpenDto) {
        super(0);
        this.sdkOpenDto = iKSdkOpenDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "getDefaultXml_ sdkOpen=" + StringChunks.describeFilled(Boolean.valueOf(this.sdkOpenDto != null));
    }
}
