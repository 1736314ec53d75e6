/*
 * Reads the remote-config string "prod_data_widget" and parses it into a widget config. When the
 * parsed config has data, it is saved through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveWidgetConfigAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ProdWidgetLoader {
    /**
     * Any exception from reading, parsing or saving becomes a failed Result. A null dto, empty
     * data or absent repository still returns success, with nothing saved.
     */
    suspend fun load(): Result<Unit> = runCatching {
        val raw = RemoteConfigManager.getRemoteConfigInstance()?.getString("prod_data_widget")
        val dto = SDKDataHolder.getObject(raw, IKSdkProdWidgetDto::class.java)
        if (!dto?.data.isNullOrEmpty() && dto != null) {
            AdConfigRepository.getInstance()?.let {
                withContext(Dispatchers.IO, SaveWidgetConfigAction(it, dto, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
