package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.google.gson.Gson
import com.google.ik_sdk.data.PreferenceKeys
import com.google.ik_sdk.data.saveString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The IAP packages (bought or subscribed product ids) the last purchase check found. fetch stores
 * them under PreferenceKeys.iapPackageKey; getIapPackage and hasRemoveAdsPurchase read them back.
 */
object ProductFetcher {
    /** The packages last read or stored, with the time they were. */
    internal var packageCache: Pair<Long, List<SdkIapPackageDto>> = Pair(0L, ArrayList())

    /** The remove-ads product ids, with the time they were gathered. */
    internal var removeAdsCache: Pair<Long, ArrayList<String>> = Pair(0L, ArrayList())

    private val mutex = Mutex()

    /** Stores the packages a check found; null or empty stores that none was found. */
    suspend fun fetch(packages: List<SdkIapPackageDto>?) {
        val list = ArrayList(packages.orEmpty())
        mutex.withLock {
            withContext(Dispatchers.IO) {
                PreferenceKeys.iapPackageKey.saveString(Gson().toJson(list))
            }
            packageCache = Pair(System.currentTimeMillis(), list)
        }
    }

    /** Stores that the last check found no package. */
    suspend fun fetch() = fetch(null)
}

/** The time a cache entry was made. */
internal val <A, B> Pair<A, B>.key: A get() = first

/** The cached data. */
internal val <A, B> Pair<A, B>.value: B get() = second
