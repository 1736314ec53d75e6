/*
 * A predicate, shared through one instance, that accepts loaded ads whose priority is zero or
 * more.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NonNegativePriorityFilter extends LambdaBase<Boolean> implements Function1<IKSdkBaseLoadedAd, Boolean> {
    public static final NonNegativePriorityFilter INSTANCE = new NonNegativePriorityFilter();

    public NonNegativePriorityFilter() {
        super(1);
    }

    public final Boolean invoke(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        // Zero passes: priority -1 gives false, while 0 and 2 give true.
        return Boolean.valueOf(iKSdkBaseLoadedAd.getAdPriority() >= 0);
    }
}
