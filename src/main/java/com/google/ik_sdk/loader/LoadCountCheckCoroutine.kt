/*
 * Reports whether enough loaded ads, after the age drop, pass MinPriorityCheck(adIndex). A
 * requiredCount of 0 or below means one ad is enough, so an empty list gives false.
 */
package com.google.ik_sdk.loader

class LoadCountCheckCoroutine(
    private val loader: AdLoader3,
    private val slotCount: Int,
    private val requiredCount: Int,
    private val adIndex: Int
) {
    suspend operator fun invoke(): Boolean {
        // getLoadedAds drops the ads older than slotCount hours first.
        val filtered = loader.getLoadedAds(slotCount, false).filter(MinPriorityCheck(adIndex))

        val threshold = if (requiredCount <= 0) 1 else requiredCount

        return filtered.size >= threshold
    }
}
