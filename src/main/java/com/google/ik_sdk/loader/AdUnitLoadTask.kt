package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

/** Finds, in a loader's kept ads, one loaded from the ad unit; null when there is none. */
internal class AdUnitLoadTask(private val adUnit: IKAdUnitDto) : (List<*>) -> Any? {
    override fun invoke(ads: List<*>): Any? =
        ads.firstOrNull { (it as IKSdkBaseLoadedAd).unitId == adUnit.adUnitId }
}
