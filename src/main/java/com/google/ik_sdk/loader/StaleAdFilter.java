/*
 * A predicate over loaded ads that uses the loader's staleness test with a captured cache
 * duration.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class StaleAdFilter extends LambdaBase<Boolean> implements Function1<IKSdkBaseLoadedAd, Boolean> {
    public final int $cacheDuration;
    public final AdLoader3 loader;

    public StaleAdFilter(AdLoader3 adLoader3, int i) {
        super(1);
        this.loader = adLoader3;
        this.$cacheDuration = i;
    }

    public final Boolean invoke(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        boolean z = true;
        // Gives false only when an ad object is present, it is not flagged removed, and isStale
        // returns true for $cacheDuration and the last load time. Every other case gives true, and
        // isStale is not called when an earlier test already decides.
        if (iKSdkBaseLoadedAd.getLoadedAd() != null && !iKSdkBaseLoadedAd.isRemove() && AdLoader3.isStale(this.loader, this.$cacheDuration, iKSdkBaseLoadedAd.getLastTimeLoaded())) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
