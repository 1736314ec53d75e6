/*
 * Copies the stored base URL, if one is saved, into AdsApi.baseUrl, and silently ignores any read
 * failure.
 */
package com.dortalor.sdk.ads

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun storedValueCoroutine(){
	runCatching {
		SettingsHolder.dataStore().dataFlow().map { it[ConfigKeys.baseUrlKey] }.first()?.let {
			AdsApi.baseUrl = it
		}

    }
}
