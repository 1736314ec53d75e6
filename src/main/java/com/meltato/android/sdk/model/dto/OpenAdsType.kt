/*
 * Gives each open-ad loading mode the string value it carries.
 */
package com.meltato.android.sdk.model.dto

enum class OpenAdsType(var value: String) {
    NORMAL("normal"),
    PARALLEL("custom_1"),
    SEQUENTIALLY("custom_2")
}
