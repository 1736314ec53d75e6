/*
 * A log supplier that joins an ad key and an IKSdkErrorCode into one line. For example, key
 * inter_1 with code X gives "showFullAds item ads valid inter_1 ,errorCode=X".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ItemAdValidLog extends Lambda<String> implements Function0<String> {
    public final String adKey;
    public final IKSdkErrorCode errorCode;

    public ItemAdValidLog(String adKey, IKSdkErrorCode errorCode) {
        super(0);
        this.adKey = adKey;
        this.errorCode = errorCode;
    }

    @Override
    public String invoke() {
        return "showFullAds item ads valid " + adKey + " ,errorCode=" + errorCode;
    }
}
