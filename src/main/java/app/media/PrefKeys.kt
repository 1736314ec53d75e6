/*
 * Names the string keys of SharedPrefsUtil entries. Each stored key is the string value, so
 * changing one leaves earlier saved values unread.
 */
package app.media

/**
 * Keys of the app's SharedPrefsUtil entries.
 */
object PrefKeys {
    const val KEY_CHECK_TIER = "KEY_CHECK_TIER"
    const val KEY_NEXT_RELOAD_INTRO = "KEY_NEXT_RELOAD_INTRO"
    const val KEY_STORE_OPENED = "KEY_STORE_OPENED"
    const val FIRST_RATE_KEY = "IS_FIRST_RATE"
    const val PHOTO_AD_INTERVAL = "PHOTO_AD_INTERVAL"
    const val VIDEO_AD_INTERVAL = "VIDEO_AD_INTERVAL"
}
