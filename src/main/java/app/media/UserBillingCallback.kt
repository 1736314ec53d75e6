package app.media

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail

/**
 * Told the purchases recorded in the SDK's config database.
 */
fun interface UserBillingCallback {
    fun onResult(list: List<UserBillingDetail>)
}
