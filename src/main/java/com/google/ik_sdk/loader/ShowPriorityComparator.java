/*
 * Orders adapters by ascending show priority, so an adapter with priority 1 sorts before one with
 * priority 4.
 */
package com.google.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((IKAdapterDto) t).getShowPriority()), Integer.valueOf(((IKAdapterDto) t2).getShowPriority()));
    }
}
