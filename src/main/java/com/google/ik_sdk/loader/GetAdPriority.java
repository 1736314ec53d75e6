/*
 * A stateless one-argument function that maps a loaded ad to its ad priority, so it can serve as a
 * key where ads are ordered or compared; INSTANCE is the shared copy.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class GetAdPriority extends Lambda<Object> implements Function1<Object, Object> {
    public static final GetAdPriority INSTANCE = new GetAdPriority();

    public GetAdPriority() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not an IKSdkBaseLoadedAd throws ClassCastException here.
        IKSdkBaseLoadedAd it = (IKSdkBaseLoadedAd) o;
        return it.getAdPriority();
    }
}
