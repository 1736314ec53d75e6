/*
 * Builds on demand a debug line saying whether an MREC DTO was supplied. Only null versus non-null
 * is tested, and StringChunks.describeFilled renders that boolean after "sdkMrec=".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

import kotlin.jvm.functions.Function0;

public final class MrecDefaultXmlLog extends Lambda<String> implements Function0<String> {
    public final IKSdkMRECDto sdkMrec;

    public MrecDefaultXmlLog(IKSdkMRECDto iKSdkMRECDto) {
        super(0);
        this.sdkMrec = iKSdkMRECDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "getDefaultXml_ sdkMrec=" + StringChunks.describeFilled(Boolean.valueOf(this.sdkMrec != null));
    }
}
