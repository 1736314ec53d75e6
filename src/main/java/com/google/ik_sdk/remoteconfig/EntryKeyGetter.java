/*
 * Supplies the key of a captured map entry when invoked. The key is read at invoke time, not at
 * construction.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class EntryKeyGetter extends Lambda<Object> implements Function0<Object> {
    public final Map.Entry entry;

    public EntryKeyGetter(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object key = this.entry.getKey();
        // A null key throws here, naming it.key. A key that is not a String fails at the cast that
        // follows.
        Intrinsics.checkNotNullExpressionValue(key, "it.key");
        return (String) key;
    }
}
