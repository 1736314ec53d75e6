package app.media

import androidx.lifecycle.LifecycleObserver

/**
 * The application observes the process lifecycle (ProcessLifecycleOwner) through this type.
 */
interface AppLifecycleObserver : LifecycleObserver
