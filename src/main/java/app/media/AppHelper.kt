package app.media

import android.content.Context

/**
 * The application-wide helper MyApplication creates once in onCreate and hands out through
 * getHelper(); it keeps the application context.
 */
class AppHelper(val context: Context)
