package app.shared.core

import android.content.Context

/** Storage rooted in the application's context. */
class ContextStorage(context: Context) {
    val context: Context = context.applicationContext
}
