/*
 * Runs as a coroutine body that returns one ad unit of an adapter, or null. invoke makes a fresh
 * instance through create for each call and runs invokeSuspend at once with Unit; there is no
 * suspension point, so the chosen unit comes straight back. A missing priority counts as 0, ties
 * keep the earlier unit, and a null or empty adData yields null.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Picks the ad unit with the highest priority among the "preload" units,
 * falling back to all units of the adapter when there are none.
 */
public final class SelectHighestPriorityAdUnit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdapterDto adapter;

    public SelectHighestPriorityAdUnit(IKAdapterDto adapter, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the adapter is carried over and value is ignored, so each call starts from the same
        // adapter with new coroutine state.
        return new SelectHighestPriorityAdUnit(adapter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the result of invokeSuspend is the selected unit or null.
        return ((SelectHighestPriorityAdUnit) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was started with a failure; the Unit passed by invoke goes
        // through.
        ResultKt.throwOnFailure(result);

        // Keeps units for which Intrinsics.areEqual(label, "preload") holds; a null adData leaves preloadUnits
        // null rather than empty.
        Iterable adData = adapter.getAdData();
        ArrayList preloadUnits;
        if (adData != null) {
            preloadUnits = new ArrayList();
            for (Object unit : adData) {
                // For example, labels "preload", null and "other" keep only the first unit,
                // because a null label never equals "preload".
                if (Intrinsics.areEqual(((IKAdUnitDto) unit).getLabel(), "preload")) {
                    preloadUnits.add(unit);
                }
            }
        } else {
            preloadUnits = null;
        }

        IKAdUnitDto selectedUnit;

        // This fallback runs both when adData was null and when no unit carried the label; adData
        // is read again here.
        if (preloadUnits == null || preloadUnits.isEmpty()) {
            Iterable allUnits = adapter.getAdData();
            if (allUnits == null) {
                // No units at all, so there is nothing to choose from.
                return null;
            }

            Iterator iterator = allUnits.iterator();
            IKAdUnitDto maxUnit;
            int maxPriority;

            // An empty list gives null, and a single unit is returned without its priority being
            // read.
            if (!iterator.hasNext()) {
                maxUnit = null;
            } else {
                maxUnit = (IKAdUnitDto) iterator.next();
                if (iterator.hasNext()) {
                    Integer priority = maxUnit.getAdPriority();
                    // A null priority counts as 0. For example, priorities null, 2, 2 select the
                    // second unit: 0 < 2 replaces the first, then 2 < 2 does not replace it.
                    maxPriority = priority != null ? priority : 0;

                    int unitPriority;
                    IKAdUnitDto unit;
                    do {
                        unit = (IKAdUnitDto) iterator.next();
                        priority = unit.getAdPriority();
                        unitPriority = priority != null ? priority : 0;
                        // The comparison is strict, so a later unit must beat the current maximum
                        // to replace it; a priority of -1 loses to a missing one, which counts as
                        // 0.
                        if (maxPriority < unitPriority) {
                            maxPriority = unitPriority;
                            maxUnit = unit;
                        }
                    } while (iterator.hasNext());
                }
            }

            IKAdUnitDto allUnitsSelected = maxUnit;
            return allUnitsSelected;
        } else {
            Iterable preloadUnitsList = preloadUnits;

            // The same scan as the fallback, limited to preload units. The list is non-empty here
            // and holds only units whose label was read, so the result is never null.
            Iterator iterator = preloadUnitsList.iterator();
            IKAdUnitDto maxUnit;
            int maxPriority;
            if (!iterator.hasNext()) {
                maxUnit = null;
            } else {
                maxUnit = (IKAdUnitDto) iterator.next();
                if (iterator.hasNext()) {
                    Integer priority = maxUnit.getAdPriority();
                    maxPriority = priority != null ? priority : 0;

                    int unitPriority;
                    IKAdUnitDto unit;
                    do {
                        unit = (IKAdUnitDto) iterator.next();
                        priority = unit.getAdPriority();
                        unitPriority = priority != null ? priority : 0;
                        if (maxPriority < unitPriority) {
                            maxPriority = unitPriority;
                            maxUnit = unit;
                        }
                    } while (iterator.hasNext());
                }
            }

            selectedUnit = maxUnit;
            return selectedUnit;
        }
    }
}
