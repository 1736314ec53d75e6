/*
 * Maps each locale constant to a short lowercase code string.
 */
package com.meltato.android.sdk.model.dto

enum class AdsLocaleName(var value: String) {
    VI("vi"),
    KR("kr"),
    US("us")
}
