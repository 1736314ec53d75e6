/*
 * Reports whether the production config holds a detail entry for the placement under the given
 * format. Inter, reward and widget formats each use their own lookup, and a missing repository or
 * any other format yields false.
 */
package com.google.ik_sdk.async

import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

suspend fun isFormatDetailAvailable(format: IKAdFormat, placementId: String): Boolean {
    val config = AdConfigRepository.getInstance() ?: return false
    return when (format) {
        IKAdFormat.INTER -> config.getProdInterDetailByScreen(placementId) != null
        IKAdFormat.NATIVE, IKAdFormat.NATIVE_BANNER, IKAdFormat.BANNER, IKAdFormat.BANNER_INLINE, IKAdFormat.MREC ->
            config.getProdWidgetDetailByScreenAndFormat(format, placementId) != null
        IKAdFormat.REWARD -> config.getProdRewardDetailByScreen(placementId) != null
        else -> false
    }
}
