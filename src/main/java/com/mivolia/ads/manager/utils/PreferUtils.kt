/*
 * Names the keys for ad state: purchase flags, the first ad type, cached ad data with its time,
 * and a backup payload. It reads and writes them through the BaseAdsPreferences singleton, so
 * those calls depend on BaseAdsPreferences.init having run. The block time is the exception: it
 * goes to a separate preferences file opened from the passed Context, so it is stored even without
 * that init.
 */
package com.mivolia.ads.manager.utils

import android.content.Context

internal object PreferUtils {

    private const val KEY_APP_REMOVE_ADS = "KEY_APP_REMOVE_ADS"
    private const val KEY_APP_PURCHASE = "KEY_APP_PURCHASE"
    const val KEY_OTHER_CONFIG_DATA = "KEY_OTHER_CONFIG_DATA"

    fun setOtherConfigData(json: String) {
        BaseAdsPreferences.getInstance()
            .putString(KEY_OTHER_CONFIG_DATA, json)
    }

    fun getOtherConfigData(): String {
        return BaseAdsPreferences.getInstance()
            .getString(KEY_OTHER_CONFIG_DATA, "")
    }

    fun isPurchaseRemoveAds(): Boolean {
        return BaseAdsPreferences.getInstance().getBoolean(KEY_APP_REMOVE_ADS, false)
    }

    fun isPurchaseSubscribeApp(): Boolean {
        return BaseAdsPreferences.getInstance().getBoolean(KEY_APP_PURCHASE, false)
    }

    /**
     * The supplied default applies only when the key is absent; if preferences are not initialised
     * the result is an empty string instead.
     */
    fun getFirstAdsType(default: String): String {
        return BaseAdsPreferences.getInstance().getString(FIRST_ADS_TYPE, default)
    }

    fun setFirstAdsType(adsType: String?) {
        BaseAdsPreferences.getInstance()
            .putString(FIRST_ADS_TYPE, adsType)
    }

    fun setCacheDto(time: String) {
        BaseAdsPreferences.getInstance()
            .putString(CACHE_ADS_DTO, time)
    }

    fun getCacheDto(): String {
        return BaseAdsPreferences.getInstance().getString(CACHE_ADS_DTO, "")
    }

    fun setCacheTime(time: Long) {
        BaseAdsPreferences.getInstance()
            .putLong(CACHE_ADS_TIME, time)
    }

    /**
     * Yields -1 when no time has been stored or when preferences are not initialised.
     */
    fun getCacheTime(): Long {
        return BaseAdsPreferences.getInstance().getLong(CACHE_ADS_TIME, -1)
    }

    fun setBackUpFullAdsDto(json: String) {
        BaseAdsPreferences.getInstance()
            .putString(BackUp_FULL_ADS_DTO, json)
    }

    fun getBackUpFullAdsDto(): String {
        return BaseAdsPreferences.getInstance().getString(BackUp_FULL_ADS_DTO, "")
    }

    fun getIsDisableShowFirstAds(): Boolean {
        return BaseAdsPreferences.getInstance().getBoolean(KEY_DISABLE_SHOW_FIRST_ADS, false)
    }

    fun setIsDisableShowFirstAds(isDisable: Boolean) {
        BaseAdsPreferences.getInstance().putBoolean(KEY_DISABLE_SHOW_FIRST_ADS, isDisable)
    }

    fun setTimeBlockShowAds(
        mContext: Context, time: Long
    ) {
        // Uses its own file and key instead of BaseAdsPreferences, so this value shares no storage
        // with the other keys here and can only be read back with getTimeBlockShowAds.
        val settings = mContext.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putLong("BLOCK_TIME_FILL_ADS", time)
        editor.apply()
    }

    fun getTimeBlockShowAds(
        mContext: Context,
        default: Long,
    ): Long {
        val settings = mContext.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        return settings?.getLong("BLOCK_TIME_FILL_ADS", default) ?: default
    }

    fun setPurchaseSubscribeApp(isPurchase: Boolean) {
        BaseAdsPreferences.getInstance().putBoolean(KEY_APP_PURCHASE, isPurchase)
    }

    /**
     * Writes any boolean key to the shared store; the remove-ads flag read above has no dedicated
     * setter in this object.
     */
    fun putBoolean(key: String, value: Boolean) {
        BaseAdsPreferences.getInstance().putBoolean(key, value)
    }

    const val FIRST_ADS_TYPE = "FIRST_ADS_TYPE"
    const val CACHE_ADS_DTO = "CACHE_ADS_DTO"
    const val CACHE_ADS_TIME = "CACHE_ADS_TIME"
    const val KEY_DISABLE_SHOW_FIRST_ADS = "ADS_KEY_DISABLE_SHOW_FIRST_ADS"
    const val BackUp_FULL_ADS_DTO = "BACKUP_FULL_ADS_DTO"
}
