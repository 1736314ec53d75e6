package com.dortalor.android.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import app.media.IapConfig
import com.dortalor.android.sdk.billing.IKBillingController
import com.google.ik_sdk.lifecycle.SdkInitializer
import java.lang.ref.WeakReference

/**
 * Base Application of apps using the SDK: keeps the application and the activity in front
 * reachable for the SDK's loaders, and asks the app for its purchase config.
 */
abstract class IKBaseApplication : Application() {

    abstract fun configIAPData(): IapConfig

    open fun enableRewardAd(): Boolean = false

    @SuppressLint("HardwareIds")
    open fun getDeviceIdentifier(): String? =
        runCatching { Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) }.getOrNull()

    /** The context the SDK loads with: the activity in front, else the application. */
    fun context(): Context? = currentActivity?.get() ?: applicationContext

    override fun onCreate() {
        appInstance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker)
        // The SDK's start: its stores, ad networks, attribution and activity hooks.
        SdkInitializer.init(this, false, true)
        // The SDK's billing, which the app's sale dialogs use through IKBilling, connects at start too.
        IKBillingController.initBilling(this, null)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appInstance: IKBaseApplication? = null
        private var currentActivity: WeakReference<Activity>? = null

        @JvmStatic
        fun getInstance(): IKBaseApplication? = appInstance

        val instance: IKBaseApplication?
            @JvmName("instanceOrNull") get() = appInstance

        val context: Context?
            @JvmName("contextOrNull") get() = appInstance?.applicationContext

        @JvmStatic
        fun getContext(): Context? = appInstance?.applicationContext

        @JvmStatic
        fun getAppContext(): Context? = appInstance?.applicationContext

        @JvmStatic
        fun appContext(): Context? = appInstance?.applicationContext

        /** The activity in front, else the application. */
        @JvmStatic
        fun current(): Context? = currentActivity?.get() ?: appInstance?.applicationContext

        @JvmStatic
        fun currentContext(): Context? = current()

        fun context(): Context? = current()

        val currentNotNull: Context?
            get() = current()

        /** The activity loaders attach to; null while no activity is in front. */
        @JvmStatic
        fun getLoader(): Activity? = currentActivity?.get()
    }

    /** Keeps the activity in front. */
    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() === activity) {
                currentActivity = null
            }
        }
    }
}
