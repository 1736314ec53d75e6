/*
 * Sort order for backup adapters: two IKAdapterDto objects are ranked by getShowPriority() through
 * IntCompare.compareInts, and casting any other type throws ClassCastException.
 */
package com.google.ik_sdk.nativead2;

import app.media.IntCompare;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class BackupAdapterShowPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return IntCompare.compareInts(((IKAdapterDto) t).getShowPriority(), ((IKAdapterDto) t2).getShowPriority());
    }
}
