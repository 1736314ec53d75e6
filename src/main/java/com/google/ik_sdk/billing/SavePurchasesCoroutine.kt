package com.google.ik_sdk.billing

import android.text.TextUtils
import com.google.ik_sdk.data.saveString
import java.util.Date

// Writes the cached purchases and a new version stamp to storage.
internal suspend fun PurchaseCache.savePurchases() {
    // Each entry is id, response data and signature joined by LINE_DELIMITER; a null value is
    // written as the text "null".
    val output = data.keys.map { k ->
        "$k${LINE_DELIMITER}${data[k]?.responseData}${LINE_DELIMITER}${data[k]?.signature}"
    }
    dataPreference().saveString(TextUtils.join(ENTRY_DELIMITER, output))

    // Memory and storage get the same version, so this instance's next validateCacheVersion does
    // not reload.
    version = Date().time.toString()
    versionPreference().saveString(version)
}
