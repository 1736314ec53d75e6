package com.google.ik_sdk.nativead2

import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The native ad config the SDK's native preload checks before loading (the loading itself is
 * AdManager's).
 */
object AdLoaderHelper {

    /** The native config, null until ensureInitialized has read it (or when there is none). */
    @Volatile
    var sdkDto: IKSdkNativeDto? = null
        private set

    /** Reads the native config from the repository, once it has one. */
    suspend fun ensureInitialized() {
        if (sdkDto != null) return
        sdkDto = withContext(Dispatchers.IO) {
            runCatching { AdConfigRepository.getInstance()?.getNativeConfig() }.getOrNull()
        }
    }
}
