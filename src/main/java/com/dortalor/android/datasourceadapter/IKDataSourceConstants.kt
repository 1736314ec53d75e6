/*
 * Holds fixed defaults for the data source adapter: timeouts, feature flags, per-ad-format backup
 * strings, Adjust settings, paid-impression event names and a default first-config DTO. Maps are
 * built fresh on each call, and the DTO factory copies the timeout fields declared at the top, so
 * those fields are the one place to change them.
 */
package com.dortalor.android.datasourceadapter

import com.dortalor.android.datasourceadapter.model.IKDataSourceFirstConfigDto

internal object IKDataSourceConstants {
    val licenseKey =
        "YOUR_LICENSE_KEY"
    val defaultTimeOutStart = 12000L
    val minTimeOutExtend = 12000L
    val minTimeOutStart = 8000L
    val minTimeReload = 8000L
    val timeOutSoon = 8000L
    val timeOutWaitLoading = 8000L
    /**
     * Returned unchanged by IKFcmDataSourceHelper.activeHyper, so changing it changes that call's
     * answer.
     */
    val activeHyper = false
    /**
     * Builds a new map on every call, and all five flags start false; a key not listed here looks
     * up as null rather than false.
     */
    fun sharedFlagConfig(): Map<String, Boolean> {
        return mapOf(
            "enable_new_rev"        to false,
            "enable_user_conditions" to false,
            "enable_meta_flow"      to false,
            "enable_fcm_tracking"   to false,
            "enable_backup"         to false
        )
    }
    /**
     * Maps each ad format key to an opaque encoded string that nothing here decodes; banner and
     * banner_inline carry the same value.
     */
    fun getBackupDto(): Map<String, String> {
        return  mapOf(
            "inter" to "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsv5SJnXV/rThnT45BUKYifyArU/2776EsNGMUZqX0i2TThJ7o6GFWC1R4lAfgvKf/Vf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw==",
            "banner" to "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvALADHC4aPLUDhyPIYPUsiMAk8lz8NWbGJb03AJ7dpPiTl/qyTRdeDIXMYHmRM6SRf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw==",
            "native" to "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvoYqHjuaI7Vz31YsuX/h0B4B1RSPeGzL+cwAgG9KrjxiTl/qyTRdeDIXMYHmRM6SRf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw==",
            "open" to "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsus3thMT+Ix3W5lBLP0egq2MnDU5mUN09FdwteEas1muDhJ7o6GFWC1R4lAfgvKf/Vf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw==",
            "reward" to "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsus3thMT+Ix3W5lBLP0egq2n0d5ri3wCggtGJ6h4j3P1DhJ7o6GFWC1R4lAfgvKf/Vf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw==",
            "banner_inline" to "6FyD4ZPMlaPW6iHokR3YFKTVoKXTq5SrvgJJc41M3NQEHrFeMXrUhbRglRXAbRX7htTGYlQgL7rmxlk3zvSDnbBw/wCW0UFC+W3K+s1YEg7PwUeV0FR/YLGodxz6Ftz2Z+QUf+j1qtMNzrwu1ZsXXIkH96rO5ryF52lu/ZsDQsvALADHC4aPLUDhyPIYPUsiMAk8lz8NWbGJb03AJ7dpPiTl/qyTRdeDIXMYHmRM6SRf6snwJNCZg0F2Osd+f40u06DdpiufYTHmkLzBD36fcw=="
        )
    }

    // --- adjust
    fun getAdjustConfig(): Map<String, String>{
        // Whoever reads this map depends on these key names; environment is fixed to production.
        return mapOf(
            "token" to "YOUR_ADJUST_APP_TOKEN",
            "environment" to "production",
            "token_purchase" to "YOUR_ADJUST_PURCHASE_TOKEN",
            "token_impression" to ""
        )
    }

    // log paid ad impression
    fun getPaidAdImpressionEvent(): String {
        // Fixed event names, one per paid-impression variant; renaming one changes what gets
        // logged under it.
        return "paid_ad_impression_3"
    }

    fun getPaidAdImpressionEventAll(): String {
        return "paid_ad_impression_all"
    }

    fun getPaidAdImpressionEventCustom(): String {
        return "paid_ad_impression_custom"
    }

    fun getFcmDataConfig(): Map<String, String>{
        // Returns an empty mutable map behind a read-only Map type, so callers see no FCM entries.
        return mutableMapOf()
    }
    fun getDefaultFirstConfigDto(): IKDataSourceFirstConfigDto{
        // The named arguments bind by name, but the bare true binds by position, so reordering
        // IKDataSourceFirstConfigDto's parameters breaks this call or moves the value to another
        // field.
        return IKDataSourceFirstConfigDto(
            metaFlowAdsType = "open",
            defaultAdNetworkType = "admob",
            trackingAdRevenueAdType = "open",
            trackingAdRevenueEnable = true,
            defaultTimeOutStart = defaultTimeOutStart,
            minTimeOutExtend = minTimeOutExtend,
            minTimeReload = minTimeReload,
            timeOutSoon = timeOutSoon,
            timeOutWaitLoading = timeOutWaitLoading,
            true,
            enableTrackingPaidAd = true,
        )
    }
    fun getMetaFlowAdsType(): String{
        // Independent of the open value given to metaFlowAdsType in getDefaultFirstConfigDto; this
        // method returns inter.
        return "inter"
    }

}
