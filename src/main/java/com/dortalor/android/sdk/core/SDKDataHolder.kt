package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses the SDK's JSON config values, and names the keys of the SDK's notification and
 * lock-screen extras.
 */
object SDKDataHolder {
    private val gson = Gson()

    /** Whether the SDK's native library has been loaded. */
    @JvmStatic
    var isNativeLoaded = false

    /** Parses [json] into [clazz]; null when it is blank or not valid JSON of that shape. */
    @JvmStatic
    fun <T> getObject(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return runCatching { gson.fromJson(json, clazz) }.getOrNull()
    }

    /** Parses a config value of the SDK; only plain JSON is read, anything else gives null. */
    @JvmStatic
    fun <T> getObjectSdk(json: String?, clazz: Class<T>): T? = getObject(json, clazz)

    @JvmStatic
    fun <T> getObjectSdk(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return runCatching { gson.fromJson<T>(json, type) }.getOrNull()
    }

    object FFun {
        /** Native-side setup; without the native library there is nothing to set up. */
        @JvmStatic
        fun pxx() {
        }

        @JvmStatic
        fun parseBoolean(value: String?, default: Boolean): Boolean =
            value?.trim()?.lowercase()?.toBooleanStrictOrNull() ?: default

        /** Installers whose installs get no SDK notifications; none is excluded. */
        @JvmStatic
        fun isExcluded(installerPackage: String?): Boolean = false

        @JvmStatic
        fun minInstallDaysKey(): String = "ikn_min_install_days"

        @JvmStatic
        fun notifyIntervalDaysKey(): String = "ikn_notify_interval_days"

        @JvmStatic
        fun transAdKey(): String = "ikn_trans_ad"

        @JvmStatic
        fun fullLockKey(): String = "ikn_full_lock"

        @JvmStatic
        fun getTargetClassKey(): String = "ikn_target_class"

        @JvmStatic
        fun getCloseOnlyKey(): String = "ikn_close_only"

        fun getCImKey(): String = "ikn_c_image"

        fun getCTtKey(): String = "ikn_c_title"

        fun getCBdKey(): String = "ikn_c_body"

        fun getCBtTtKey(): String = "ikn_c_button_text"
    }
}
