package com.google.ik_sdk.loader

class FillCheckCoroutine(
    private val loader: AdLoader3,
    private val slotCount: Int,
    private val requiredCount: Int
) {
    suspend operator fun invoke(): Boolean {
        // The loader keeps its backup ads (BackupAdPusher) in its one list; getLoadedAds drops
        // those older than slotCount hours first.
        val filtered = loader.getLoadedAds(slotCount, false).filter(NonNegativePriorityFilter.INSTANCE)

        // A requiredCount of zero or below is raised to 1, so at least one ad must pass
        // NonNegativePriorityFilter.
        val threshold = if (requiredCount <= 0) 1 else requiredCount

        return filtered.size >= threshold
    }
}
