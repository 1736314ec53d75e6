/*
 * Orders adapter entries by ascending show priority, so a sort puts the lowest value first; for
 * example, priorities 3, 1, 2 sort to 1, 2, 3.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Intrinsics.compare(((IKAdapterDto) first).getShowPriority(),
                ((IKAdapterDto) second).getShowPriority());
    }
}
