/*
 * Lazily builds a log line that says whether the cached default XML string is non-empty. The text
 * is made only when invoke runs.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;

import kotlin.jvm.functions.Function0;

public final class LogDefaultXmlCache extends Lambda implements Function0 {
    public final String cache;

    public LogDefaultXmlCache(String str) {
        super(0);
        this.cache = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The cache must be non-null; only a length above zero marks it as filled.
        return "getDefaultXml_ getCache=" + StringChunks.describeFilled(this.cache.length() > 0);
    }
}
