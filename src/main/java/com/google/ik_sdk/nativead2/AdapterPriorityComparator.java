/*
 * Orders IKAdapterDto objects by the int each returns from getShowPriority(), compared through
 * IntCompare.compareInts; any other argument type throws ClassCastException.
 */
package com.google.ik_sdk.nativead2;

import app.media.IntCompare;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return IntCompare.compareInts(((IKAdapterDto) t).getShowPriority(), ((IKAdapterDto) t2).getShowPriority());
    }
}
