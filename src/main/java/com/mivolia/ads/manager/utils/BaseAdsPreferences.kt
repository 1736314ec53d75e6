/*
 * Wraps one private SharedPreferences file behind a process-wide singleton with typed get and put
 * helpers. init must run first with a Context. getInstance only creates a bare instance when none
 * exists, and every accessor reads the singleton's preferences, so before init all reads return
 * their fallback and all writes are dropped.
 */
package com.mivolia.ads.manager.utils

import android.content.Context
import android.content.SharedPreferences

class BaseAdsPreferences {
    private var sharedPreferences: SharedPreferences? = null

    companion object {
        private lateinit var instance: BaseAdsPreferences

        /**
         * Replaces any existing singleton, so calling it again swaps in a fresh instance bound to
         * the given context's preferences.
         */
        fun init(context: Context) {
            instance = BaseAdsPreferences().apply {
                sharedPreferences =
                    context.getSharedPreferences("common_sdk_ads_app_sf", Context.MODE_PRIVATE)
            }
        }

        @Synchronized
        fun getInstance(): BaseAdsPreferences {
            if (!::instance.isInitialized) {
                instance = BaseAdsPreferences()
            }
            return instance
        }
    }

    // Always reads the preferences of the shared singleton instance.
    fun getSharedPreferences(): SharedPreferences? {
        return instance.sharedPreferences
    }

    fun putBoolean(key: String, value: Boolean) {
        getSharedPreferences()?.edit().let {
            it?.putBoolean(key, value)
            it?.apply()
        }
    }

    fun getBoolean(key: String, value: Boolean): Boolean {
        return getSharedPreferences()?.getBoolean(key, value) ?: value
    }

    fun putString(key: String, value: String?) {
        getSharedPreferences()?.edit()?.let {
            it.putString(key, value)
            it.apply()
        }
    }

    /**
     * When no preferences are loaded this returns an empty string, not the supplied default, so
     * callers always get a non-null result.
     */
    fun getString(key: String, value: String?): String {
        return getSharedPreferences()?.getString(key, value) ?: ""
    }

    fun putLong(key: String, value: Long) {
        getSharedPreferences()?.edit().let {
            it?.putLong(key, value)
            it?.apply()
        }
    }

    fun getLong(key: String, value: Long): Long {
        return getSharedPreferences()?.getLong(key, value) ?: value
    }

}
