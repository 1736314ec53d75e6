package com.google.ik_sdk.loader

class LoadCountCheckCoroutine(
    private val loader: NetworkAdLoader,
    private val slotCount: Int,
    private val requiredCount: Int,
    private val adIndex: Int
) {
    suspend operator fun invoke(): Boolean {
        val list = loader.primaryAds
        val mutex = loader.primaryAdsMutex

        NetworkAdLoader.fillSlots(slotCount, loader, list, mutex)

        val filtered = NetworkAdLoader.filterCount(loader, list, mutex, MinPriorityCheck(adIndex))

        // A requiredCount of zero or below still requires at least one matching ad, so 0 or -3
        // both become 1.
        val threshold = if (requiredCount <= 0) 1 else requiredCount

        return filtered.size >= threshold
    }
}
