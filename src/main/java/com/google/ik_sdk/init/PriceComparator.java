/*
 * Sorts IKCustomEventData by p, so values 3, 1, 5 come out as 5, 3, 1; compareValues ranks null
 * lowest, placing entries with null p last.
 */
package com.google.ik_sdk.init;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;

import java.util.Comparator;

public final class PriceComparator implements Comparator {

    // Orders by p, highest first
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((IKCustomEventData) obj2).getP(), ((IKCustomEventData) obj).getP());
    }
}
