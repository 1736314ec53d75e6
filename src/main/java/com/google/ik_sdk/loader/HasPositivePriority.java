/*
 * A stateless predicate over loaded ads that returns true only when the ad's priority is above
 * zero.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class HasPositivePriority extends Lambda<Object> implements Function1<Object, Object> {
    public static final HasPositivePriority INSTANCE = new HasPositivePriority();

    public HasPositivePriority() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        IKSdkBaseLoadedAd it = (IKSdkBaseLoadedAd) o;
        // For example, priority 3 gives true, while 0 or -1 gives false.
        return it.getAdPriority() > 0;
    }
}
