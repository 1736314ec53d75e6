package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the SDK's own state in its preferences DataStore.
 */
object AdTimingConfig {
    /** Whether ads may be requested (the consent outcome). */
    val canRequestAds: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_can_request_ads")

    /** Whether the consent check is switched on. */
    val consentEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_consent_enabled")

    /** Set until the first app-start ad has had its longer first-run wait. */
    val firstTimeKey: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_first_time")

    /** Whether the FCM token is asked for (debug builds). */
    val flagKey: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_log_fcm_token")

    /** Whether the SDK's control service reported ready. */
    val prefsInterstitialService: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_service_state")

    /** The remote config's enable_loadingNCL. */
    val enableLoadingNclKey: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_enable_loading_ncl")

    /** The remote config's max_mediation_config. */
    val maxMediationConfigKey: Preferences.Key<String> = stringPreferencesKey("sdk_max_mediation_config")

    /** The device id the SDK last saw. */
    val deviceId: Preferences.Key<String> = stringPreferencesKey("sdk_device_id")

    /** The app's remote config values, as JSON. */
    val remoteConfigData: Preferences.Key<String> = stringPreferencesKey("sdk_remote_config_data")

    /** The remote config's cache_config and when it was stored. */
    val CACHE_CONFIG: Preferences.Key<String> = stringPreferencesKey("sdk_cache_config")
    val CACHE_CONFIG_TIME: Preferences.Key<Long> = longPreferencesKey("sdk_cache_config_time")

    /** The remote config's key_cmp_request_enable: whether consent is asked for. */
    val cmpRequestEnableKey: Preferences.Key<Boolean> = booleanPreferencesKey("sdk_cmp_request_enable")

    /** The remote config's other_config_data. */
    val otherConfigDataKey: Preferences.Key<String> = stringPreferencesKey("sdk_other_config_data")

    /** The remote config's remote_version. */
    val REMOTE_VERSION: Preferences.Key<String> = stringPreferencesKey("sdk_remote_version")

    /** When the SDK's ad configs were last updated. */
    val lastUpdateKey: Preferences.Key<Long> = longPreferencesKey("sdk_last_update")

    /** Whether the user removed ads; it decides which of the SDK's topics the app subscribes to. */
    fun prefsObject(): Preferences.Key<Boolean> = booleanPreferencesKey("sdk_topic_remove_ads")

    fun loadingNclKey(): Preferences.Key<Boolean> = enableLoadingNclKey
}
