/*
 * Loads the stored purchase string into the in-memory map by splitting it into entries and fields,
 * then reads the stored version.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.google.ik_sdk.data.string
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the cached purchases and their version from storage into memory.
internal suspend fun PurchaseCache.readCache() {
    val dataString = withContext(Dispatchers.IO) {
        dataPreference().string("")
    }
    dataString.split(Pattern.quote(ENTRY_DELIMITER).toRegex()).dropLastWhile { it.isEmpty() }.forEach { item ->
        if (TextUtils.isEmpty(item)) return@forEach
        val parts = item.split(Pattern.quote(LINE_DELIMITER).toRegex()).dropLastWhile { it.isEmpty() }
        try {
            // Trailing empty fields were dropped, so "id>>>>>data>>>>>" gives two parts and a null
            // signature, while a lone id is skipped.
            if (parts.size > 2) {
                data[parts[0]] = PurchaseInfo(parts[1], parts[2])
            } else if (parts.size > 1) {
                data[parts[0]] = PurchaseInfo(parts[1], null)
            }
        } catch (t: Throwable) {
            // A malformed entry is skipped
        }
    }

    // Defaults to "0" when nothing is stored; validateCacheVersion compares against this value.
    version = withContext(Dispatchers.IO) { versionPreference().string("0") }
}
