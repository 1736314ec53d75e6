package app.media

import android.content.Context

object AppHelperProvider {
    /** Always wraps the application context, so the helper never holds an activity. */
    @JvmStatic
    fun create(context: Context): AppHelper = AppHelper(context.applicationContext)
}
