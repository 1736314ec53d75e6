package com.google.ik_sdk.billing

import kotlin.Pair as KeyValuePair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.data.PreferenceKeys
import com.google.ik_sdk.data.string
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Returns the cached package list when it is over a minute old and not empty,
// otherwise reads and parses it from storage and caches the result.
// Read or parse failures leave an empty list.
internal suspend fun ProductFetcher.getIapPackage(): List<SdkIapPackageDto> {
    var result: List<SdkIapPackageDto> = ArrayList<SdkIapPackageDto>()
    if (System.currentTimeMillis() - packageCache.key > 60000L && packageCache.value.isNotEmpty()) {
        return packageCache.value
    }
    // Even after an error, the empty result is still cached below with the current time.
    runCatching {
        val json = withContext(Dispatchers.IO) {
            PreferenceKeys.iapPackageKey.string("")
        }
        // A blank store caches an empty list, so the next call reads storage again.
        if (json.isBlank()) {
            packageCache = KeyValuePair(System.currentTimeMillis(), ArrayList<SdkIapPackageDto>())
            return ArrayList()
        }
        // TypeToken keeps the element type, so Gson builds SdkIapPackageDto objects rather than
        // maps.
        val list: ArrayList<SdkIapPackageDto> =
            Gson().fromJson(json, object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type)
        result = list
    }
    packageCache = KeyValuePair(System.currentTimeMillis(), result)
    return result
}
