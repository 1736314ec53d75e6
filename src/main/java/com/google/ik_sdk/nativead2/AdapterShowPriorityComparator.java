/*
 * Compares two IKAdapterDto values by their getShowPriority() ints via IntCompare.compareInts, so
 * equal priorities compare as equal; non-IKAdapterDto arguments fail the cast.
 */
package com.google.ik_sdk.nativead2;

import app.media.IntCompare;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return IntCompare.compareInts(((IKAdapterDto) t).getShowPriority(), ((IKAdapterDto) t2).getShowPriority());
    }
}
