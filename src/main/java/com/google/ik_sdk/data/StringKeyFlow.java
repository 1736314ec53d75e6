/*
 * A cold flow over a string preference key. Each collect call wraps the downstream collector in a
 * new DefaultStringPrefMapper, built from the key and value, and collects the upstream flow
 * through that wrapper.
 */
package com.google.ik_sdk.data;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringKeyFlow implements Flow {
    public final Flow upstream;
    public final Preferences.Key key;
    public final String value;

    public StringKeyFlow(Flow upstream, Preferences.Key<String> key, String value) {
        this.upstream = upstream;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new DefaultStringPrefMapper(collector, this.key, this.value), continuation);
        // The suspension marker is forwarded so the caller suspends as well. A completed upstream
        // collection is reported as Unit rather than its own return value.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
