package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

/** Orders ad units by adPriority, highest first, as AdLoader3.loadAds requests them. */
class AdPriorityComparator : Comparator<IKAdUnitDto> {
    override fun compare(a: IKAdUnitDto, b: IKAdUnitDto): Int = compareValues(b.adPriority, a.adPriority)
}
