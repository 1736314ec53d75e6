/*
 * Formats both request flags into one log line; for example, needRequest true and canRequestAd
 * false give "needRequest=true,canRequestAd=false".
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NeedRequestLog extends Lambda implements Function0 {
    public final boolean $canRequestAd;
    public final boolean $needRequest;

    /**
     * The parameters come in the opposite order to the field declarations, so callers must pass
     * needRequest first.
     */
    public NeedRequestLog(boolean needRequest, boolean canRequestAd) {
        super(0);
        this.$needRequest = needRequest;
        this.$canRequestAd = canRequestAd;
    }

    @Override
    public final String invoke() {
        return "needRequest=" + this.$needRequest + ",canRequestAd=" + this.$canRequestAd;
    }
}
