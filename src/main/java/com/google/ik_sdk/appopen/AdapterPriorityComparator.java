package com.google.ik_sdk.appopen;

import app.media.rq0;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterPriorityComparator implements Comparator {
    /**
     * Orders by getShowPriority. Any argument that is not an IKAdapterDto throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return rq0.d(((IKAdapterDto) obj).getShowPriority(), ((IKAdapterDto) obj2).getShowPriority());
    }
}
