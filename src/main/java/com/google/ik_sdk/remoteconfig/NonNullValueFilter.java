/*
 * Map-entry predicate that returns true only when the entry's value is non-null. The shared
 * INSTANCE keeps no state.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NonNullValueFilter extends Lambda implements Function1 {
    public static final NonNullValueFilter INSTANCE = new NonNullValueFilter();

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A null entry throws instead of being treated as false.
        Intrinsics.checkNotNullParameter(entry, "it");
        return entry.getValue() != null;
    }

    public NonNullValueFilter() {
        super(1);
    }
}
