package app.media

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LocaleHelper {
    companion object {
        /**
         * Applies the language to the context's resources in place, so a context already attached
         * (as in attachBaseContext) inflates its layouts in that language.
         */
        @JvmStatic
        fun setLocale(context: Context, language: String) {
            val locale = localeOf(language)
            Locale.setDefault(locale)
            val resources = context.resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        /** The locale of a stored language key: the stored Korean key is "kr", its language code "ko". */
        @JvmStatic
        fun localeOf(key: String): Locale = Locale(if (key == "kr") "ko" else key)

        /** The stored language key of a device language code: "ko" is stored as "kr". */
        @JvmStatic
        fun keyOf(language: String): String = if (language == "ko") "kr" else language
    }
}
