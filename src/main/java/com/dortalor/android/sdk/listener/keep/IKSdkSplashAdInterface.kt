/*
 * Declares how a splash-screen ad is loaded and shown for an Activity, with outcomes reported
 * through load or show listeners. Suspending variants return a coroutine Job, while the rest are
 * plain calls. A Lifecycle can be attached, and destroy() is declared as well.
 */
package com.dortalor.android.sdk.listener.keep

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.dortalor.android.sdk.listener.pub.IKLoadAdListener
import com.dortalor.android.sdk.listener.pub.IKNoneSplashAdListener
import com.dortalor.android.sdk.listener.pub.IKShowAdListener
import kotlinx.coroutines.Job

interface IKSdkSplashAdInterface {
    suspend fun loadAndShowSplashScreenAd(
        activity: Activity?,
        listener: IKShowAdListener?
    ): Job

    /**
     * This is the only method whose listener parameter is non-nullable.
     */
    fun  noneShowSplashAd(
        activity: Activity?,
        listener: IKNoneSplashAdListener
    )

    /**
     * This overload differs from the one above only by the extra label argument.
     */
    suspend fun loadAndShowSplashScreenAd(
        activity: Activity?,
        label: String,
        listener: IKShowAdListener?
    ): Job

    fun showSplashScreenAdNor(
        activity: Activity?,
        listener: IKShowAdListener?
    )
    fun loadAndShowSplashScreenAdNonAsync(
        activity: Activity?,
        listener: IKShowAdListener?
    )
    fun loadSplashScreenAd(
        activity: Activity?,
        listener: IKLoadAdListener?
    )

    fun loadSplashScreenAd(
        activity: Activity?,
        label: String,
        listener: IKLoadAdListener?
    )
    /**
     * This is a suspend function, but unlike the load-and-show variants it returns no Job.
     */
    suspend fun showSplashScreenAd(
        activity: Activity?,
        listener: IKShowAdListener?
    )
    fun attachLifecycle(life: Lifecycle)
    fun destroy()
}
