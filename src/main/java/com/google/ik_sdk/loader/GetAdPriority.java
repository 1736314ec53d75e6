package com.google.ik_sdk.loader;

import app.media.n23;
import app.media.z54;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class GetAdPriority extends z54<Object> implements n23 {
    public static final GetAdPriority INSTANCE = new GetAdPriority();

    public GetAdPriority() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        IKSdkBaseLoadedAd it = (IKSdkBaseLoadedAd) o;
        // Exposes each loaded ad's priority; the argument must be an IKSdkBaseLoadedAd.
        return it.getAdPriority();
    }
}
