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
            // The stored Korean key is "kr"; its language code is "ko".
            val locale = Locale(if (language == "kr") "ko" else language)
            Locale.setDefault(locale)
            val resources = context.resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
