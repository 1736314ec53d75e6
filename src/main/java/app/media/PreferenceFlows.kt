/*
 * Exposes stored preferences as flows, each reading one key from dataStore.b() with its own
 * fallback value.
 */
package app.media

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferenceFlows(
    val dataStore: f91,
) : PreferenceFlowSource {
    /**
     * Each emission yields the value under key, or fallback when that value is missing. On an
     * IOException the flow emits a() once and then completes; any other exception is rethrown.
     */
    fun <T> preferenceFlow(key: v56.a<T>, fallback: T): Flow<T> =
        dataStore.b()
            // Read failures fall back to an empty preference set
            .catch { if (it is IOException) emit(a()) else throw it }
            .map { it.b(key) ?: fallback }

    /**
     * Each property calls preferenceFlow once, at construction, and nothing is read until a flow
     * is collected.
     */
    val stringFlow = preferenceFlow(PreferenceFlowSource.Keys.stringKey(), PreferenceFlowSource.Defaults.stringDefault())

    val flagFlow = preferenceFlow(PreferenceFlowSource.Keys.flagKey(), false)

    val optInFlow = preferenceFlow(PreferenceFlowSource.Keys.optInKey(), false)

    val syncFlow = preferenceFlow(PreferenceFlowSource.Keys.syncKey(), false)

    val firstRunFlow = preferenceFlow(PreferenceFlowSource.Keys.firstRunKey(), false)

    val cacheFlow = preferenceFlow(PreferenceFlowSource.Keys.cacheKey(), false)

    /**
     * Because the fallback 0L fixes T as Long, sizeKey() must be a Long key.
     */
    val sizeFlow = preferenceFlow(PreferenceFlowSource.Keys.sizeKey(), 0L)

    val enabledFlow = preferenceFlow(PreferenceFlowSource.Keys.enabledKey(), false)
}
