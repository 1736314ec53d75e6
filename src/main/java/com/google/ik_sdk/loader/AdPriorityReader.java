package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Wraps a loaded ad's priority as a one-argument function returning a boxed Integer, through one
 * shared instance.
 */
public final class AdPriorityReader extends LambdaBase<Integer> implements Function1<IKSdkBaseLoadedAd, Integer> {
    public static final AdPriorityReader INSTANCE = new AdPriorityReader();

    public AdPriorityReader() {
        super(1);
    }

    public final Integer invoke(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        // A null ad fails this check with an exception before getAdPriority is reached.
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        return Integer.valueOf(iKSdkBaseLoadedAd.getAdPriority());
    }
}
