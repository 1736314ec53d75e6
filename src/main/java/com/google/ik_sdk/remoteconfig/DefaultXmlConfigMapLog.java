/*
 * A log supplier that reports whether the default config-map string is non-empty. For example, ""
 * gives false and "{}" gives true. A null configMap makes invoke throw a NullPointerException.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlConfigMapLog extends Lambda<String> implements Function0<String> {
    public final String configMap;

    public DefaultXmlConfigMapLog(String configMap) {
        super(0);
        this.configMap = configMap;
    }

    @Override
    public String invoke() {
        return "getDefaultXml_ configMap=" + StringChunks.describeFilled(configMap.length() > 0);
    }
}
