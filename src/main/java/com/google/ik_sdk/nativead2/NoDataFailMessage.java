/*
 * Supplies the preload failure log text for when there is nothing to load: a fixed prefix followed
 * by the string form of IKSdkErrorCode.NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class NoDataFailMessage extends LambdaBase<String> implements Function0<String> {
    public static final NoDataFailMessage INSTANCE = new NoDataFailMessage();

    public NoDataFailMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildNoDataFailMessage();
    }

    /**
     * Static, so the text can also be built without the shared instance.
     */
    public static String buildNoDataFailMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }
}
