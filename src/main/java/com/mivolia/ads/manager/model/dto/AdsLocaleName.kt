/*
 * Lists three locales, each carrying its lowercase code in value.
 */
package com.mivolia.ads.manager.model.dto

enum class AdsLocaleName(var value: String) {
    VI("vi"),
    KR("kr"),
    US("us")
}
