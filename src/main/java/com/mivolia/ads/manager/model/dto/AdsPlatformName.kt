/*
 * Pairs four ad platforms with capitalized platform names in value.
 */
package com.mivolia.ads.manager.model.dto

enum class AdsPlatformName(var value: String) {
    AD_MOB("Admob"),
    AD_IRON("Ironsource"),
    AD_MAX("Applovin"),
    AD_MANAGER("Ad_Manager")
}
