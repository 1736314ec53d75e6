/*
 * Uses the same message format as LogFullAdsItemValid and builds it only on invoke. The
 * constructor takes the item id first and the error code second, and each prints as "null" when
 * absent.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsItemValidAlt extends Lambda implements Function0 {
    public final IKSdkErrorCode errorCode;
    public final String itemAdsId;

    public LogFullAdsItemValidAlt(String str, IKSdkErrorCode iKSdkErrorCode) {
        super(0);
        this.itemAdsId = str;
        this.errorCode = iKSdkErrorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds item ads valid " + this.itemAdsId + " ,errorCode=" + this.errorCode;
    }
}
