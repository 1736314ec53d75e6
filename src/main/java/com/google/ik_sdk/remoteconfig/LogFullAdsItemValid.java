/*
 * Lazily formats a log line that names an ad item id and an error code. String concatenation
 * renders either value as "null" when it is absent, so invoke does not throw on nulls.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsItemValid extends Lambda implements Function0 {
    public final IKSdkErrorCode errorCode;
    public final String itemAdsId;

    public LogFullAdsItemValid(String str, IKSdkErrorCode iKSdkErrorCode) {
        super(0);
        this.itemAdsId = str;
        this.errorCode = iKSdkErrorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds item ads valid " + this.itemAdsId + " ,errorCode=" + this.errorCode;
    }
}
