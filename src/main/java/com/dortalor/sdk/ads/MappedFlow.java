/*
 * Flow over an upstream flow and a preference key that does nothing until collect is called. Each
 * collect call runs a new upstream collection through a MappingCollector built from the downstream
 * collector and the key, so values reach the caller only after passing through that collector.
 */
package com.dortalor.sdk.ads;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final Preferences.Key key;

    public MappedFlow(Flow flow, Preferences.Key key) {
        this.upstream = flow;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new MappingCollector(flowCollector, this.key), continuation);
        // If the upstream collection suspends, the marker is returned as is; otherwise collection
        // has finished and Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
