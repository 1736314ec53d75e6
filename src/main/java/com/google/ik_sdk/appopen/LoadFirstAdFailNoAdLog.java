/*
 * Lazy supplier of the first-ad load failure line carrying the NO_AD_FROM_SERVER error code.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdFailNoAdLog extends Lambda implements Function0 {

    public static final LoadFirstAdFailNoAdLog INSTANCE = new LoadFirstAdFailNoAdLog();

    public LoadFirstAdFailNoAdLog() {
        super(0);
    }

    /**
     * Static so the text can be built without the singleton; invoke delegates here, and
     * concatenation renders the code through its toString.
     */
    public static String message() {
        return "loadFirstAdInner_ onAdLoadFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
