package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import org.json.JSONObject

object ProdWidgetLoader2 {
    // Nạp widget cấu hình từ RC và lưu lại nếu hợp lệ
    suspend fun load(configJson: JSONObject?) {
        try {
            // getString throws when the key is absent, and the outer catch then skips both logging
            // and saving.
            val prodWidgetRes = SDKDataHolder.getObject(
                configJson?.getString("prod_data_widget"),
                IKSdkProdWidgetDto::class.java
            )

            // Debug log nếu cần
            DebugLog.logWhenEnabled("IKRemoteDataManager_", LogDefaultXmlWidget(prodWidgetRes))

            // A null widget or null data yields null and fails the check, so only a non-empty list
            // is saved.
            val hasData = prodWidgetRes?.data?.isNotEmpty()
            if (hasData == true) {
                val adConfigRepo = AdConfigRepository.getInstance()  // Lấy repo để lưu cấu hình
                prodWidgetRes?.let { widget ->
                    adConfigRepo?.let {
                        it.saveWidgetConfig(widget)
                    }
                }
            }
        } catch (_: Throwable) {
        }
    }
}
