/*
 * Orders IKAdapterDto items by show priority in ascending order using compareValues. Passing any
 * object that is not an IKAdapterDto throws a ClassCastException at the cast.
 */
package com.google.ik_sdk.mrec;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((IKAdapterDto) a).getShowPriority(), ((IKAdapterDto) b).getShowPriority());
    }
}
