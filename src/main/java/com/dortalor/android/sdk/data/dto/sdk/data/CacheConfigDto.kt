package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config's cache_config: whether a fresh fetch is forced, and how long (in seconds) a
 * fetched config stays valid.
 */
data class CacheConfigDto(
    val forgeUpdate: Boolean = false,
    val cacheTime: Long = 0L
)
