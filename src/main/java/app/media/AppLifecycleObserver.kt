package app.media

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The application observes the process lifecycle (ProcessLifecycleOwner) through this type.
 */
interface AppLifecycleObserver : DefaultLifecycleObserver
