/*
 * A log supplier that pairs a failure message with an IKSdkErrorCode, for example "showFullAds
 * onAdsShowFail_ timeout ,errorCode=X". Both values are fixed at construction.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsFailLog extends Lambda<String> implements Function0<String> {
    public final String message;
    public final IKSdkErrorCode errorCode;

    public ShowFullAdsFailLog(String message, IKSdkErrorCode errorCode) {
        super(0);
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public String invoke() {
        return "showFullAds onAdsShowFail_ " + message + " ,errorCode=" + errorCode;
    }
}
