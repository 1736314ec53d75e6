/*
 * Singleton predicate over Map.Entry that returns true when the entry's value is non-null,
 * behaving the same as NonNullEntryFilter. A null entry fails checkNotNullParameter, and a
 * non-Entry argument throws ClassCastException.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.functions.Function1;
import app.media.LambdaBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NonNullValueFilter extends LambdaBase implements Function1 {
    public static final NonNullValueFilter INSTANCE = new NonNullValueFilter();

    public NonNullValueFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        return Boolean.valueOf(entry.getValue() != null);
    }
}
