/*
 * Supplies the preload failure log text for a missing screen id: a fixed prefix followed by the
 * string form of IKSdkErrorCode.NO_SCREEN_ID_AD.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class NoScreenIdFailMessage extends LambdaBase<String> implements Function0<String> {
    public static final NoScreenIdFailMessage INSTANCE = new NoScreenIdFailMessage();

    public NoScreenIdFailMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildNoScreenFailMessage();
    }

    /**
     * Static, so the text can also be built without the shared instance.
     */
    public static String buildNoScreenFailMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }
}
