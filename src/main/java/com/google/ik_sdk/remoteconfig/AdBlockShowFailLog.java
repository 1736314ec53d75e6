/*
 * Supplies the log message for the ITEM_AD_BLOCK_SHOW show failure as a shared singleton. invoke
 * delegates to the static builder, which appends that error code's string form to a fixed
 * showFullAds_ prefix.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class AdBlockShowFailLog extends Lambda<String> implements Function0<String> {
    public static final AdBlockShowFailLog INSTANCE = new AdBlockShowFailLog();

    public AdBlockShowFailLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildAdBlockLog();
    }

    public static String buildAdBlockLog() {
        return "showFullAds_ onAdsShowFail_ " + IKSdkErrorCode.ITEM_AD_BLOCK_SHOW;
    }
}
