/*
 * Orders IKAdapterDto objects by ascending show priority, so a sort puts the lowest priority value
 * first.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Elements that are not IKAdapterDto throw ClassCastException here.
        return Intrinsics.compare(((IKAdapterDto) obj).getShowPriority(), ((IKAdapterDto) obj2).getShowPriority());
    }
}
