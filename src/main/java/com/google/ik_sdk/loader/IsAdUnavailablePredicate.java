/*
 * A predicate over loaded ads that reports whether an entry holds no usable ad.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class IsAdUnavailablePredicate extends LambdaBase<Boolean> implements Function1<IKSdkBaseLoadedAd, Boolean> {
    public static final IsAdUnavailablePredicate INSTANCE = new IsAdUnavailablePredicate();

    public IsAdUnavailablePredicate() {
        super(1);
    }

    public final Boolean invoke(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        // True when no ad object is held or the entry is flagged as removed; an entry with an ad
        // and isRemove false gives false.
        return Boolean.valueOf(iKSdkBaseLoadedAd.getLoadedAd() == null || iKSdkBaseLoadedAd.isRemove());
    }
}
