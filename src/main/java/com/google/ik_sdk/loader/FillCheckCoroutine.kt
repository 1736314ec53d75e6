package com.google.ik_sdk.loader

class FillCheckCoroutine(
    private val loader: NetworkAdLoader,
    private val slotCount: Int,
    private val requiredCount: Int
) {
    suspend operator fun invoke(): Boolean {
        val list = loader.secondaryAds
        val mutex = loader.secondaryAdsMutex

        NetworkAdLoader.fillSlots(slotCount, loader, list, mutex)

        val filtered = NetworkAdLoader.filterCount(loader, list, mutex, NonNegativePriorityFilter)

        // A requiredCount of zero or below is raised to 1, so at least one ad must pass
        // NonNegativePriorityFilter.
        val threshold = if (requiredCount <= 0) 1 else requiredCount

        return filtered.size >= threshold
    }
}
