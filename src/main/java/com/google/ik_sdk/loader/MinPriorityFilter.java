package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class MinPriorityFilter extends LambdaBase<Boolean> implements Function1<IKSdkBaseLoadedAd, Boolean> {
    /**
     * The inclusive lower bound that an ad's priority must reach.
     */
    public final int $minPriority;

    public MinPriorityFilter(int i) {
        super(1);
        this.$minPriority = i;
    }

    public final Boolean invoke(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        // With $minPriority 3, priorities 3 and 4 give true and 2 gives false.
        return Boolean.valueOf(iKSdkBaseLoadedAd.getAdPriority() >= this.$minPriority);
    }
}
