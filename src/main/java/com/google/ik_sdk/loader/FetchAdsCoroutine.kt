/*
 * Loads and returns ads for one fetch. It first loads count ads into the main list. With
 * filterLoaded set, it returns only the matching ads from that list. Otherwise it returns the main
 * list, or, if that is empty, loads into the fallback list and returns its contents.
 */
package com.google.ik_sdk.loader

internal class FetchAdsCoroutine(
    private val loader:         AdLoader3,
    private val count:          Int,
    private val filterLoaded:   Boolean
) {
    suspend fun fetchAds(): Any {
        AdLoader3.loadIntoList(count, loader, loader.adList, loader.adListMutex)
        if (filterLoaded) {
            // The filtered path returns without touching the fallback list, even when nothing
            // matches.
            return AdLoader3.getAdsMatching(loader, loader.adList, loader.adListMutex, HasPositivePriority.INSTANCE)
        }
        if (!(AdLoader3.getAds(loader, loader.adList, loader.adListMutex) as List<*>).isEmpty()) {
            return AdLoader3.getAds(loader, loader.adList, loader.adListMutex)
        }
        // Nothing in the main list: fall back to the second list.
        AdLoader3.loadIntoList(count, loader, loader.fallbackAdList, loader.fallbackAdListMutex)
        // An empty fallback result is replaced by emptyList.
        return (AdLoader3.getAds(loader, loader.fallbackAdList, loader.fallbackAdListMutex) as Collection<*>)
            .takeIf { it.isNotEmpty() } ?: emptyList<Any?>()
    }
}
