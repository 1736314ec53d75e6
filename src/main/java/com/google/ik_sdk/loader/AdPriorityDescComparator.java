/*
 * Orders loaded ads from highest to lowest priority by comparing the second argument's priority
 * with the first's; for priorities 1 and 5, the ad with 5 sorts first.
 */
package com.google.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.Comparator;

public final class AdPriorityDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((IKSdkBaseLoadedAd) t2).getAdPriority()), Integer.valueOf(((IKSdkBaseLoadedAd) t).getAdPriority()));
    }
}
