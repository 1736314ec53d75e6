/*
 * Ad kinds, each carrying a lowercase string; value is a var and can be reassigned.
 */
package com.meltato.android.sdk.model.dto

enum class FirstAdsType(var value : String){
    FULL_AD(value= "full"),
    NATIVE_AD(value= "native"),
    BANNER_AD(value= "banner"),
    NATIVE_BANNER_AD(value= "native_banner"),
    REWARD_AD(value= "reward"),
    OPEN_AD(value= "open")
}
