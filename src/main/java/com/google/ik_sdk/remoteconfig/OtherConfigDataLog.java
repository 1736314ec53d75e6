/*
 * Builds a log message on demand that reports whether the captured other-config string has any
 * content.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;

import kotlin.jvm.functions.Function0;

public final class OtherConfigDataLog extends Lambda<String> implements Function0<String> {
    public final String otherConfigData;

    public OtherConfigDataLog(String str) {
        super(0);
        this.otherConfigData = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Only emptiness is reported, not the text. An empty string gives false and any other
        // string gives true. A null string throws on length.
        return "getDefaultXml_ otherConfigData=" + StringChunks.describeFilled(Boolean.valueOf(this.otherConfigData.length() > 0));
    }
}
