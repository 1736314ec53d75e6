/*
 * Nullable update-prompt fields; any absent value defaults to false or empty text.
 */
package com.seltarix.cast68.utils.update_app

import androidx.annotation.Keep

@Keep
data class UpdateAppDto(
    var isShow: Boolean? = false,
    var forceUpdate: Boolean? = false,
    var title: String? = "",
    var description: String? = "",
    var isApi: Boolean? = false
)
