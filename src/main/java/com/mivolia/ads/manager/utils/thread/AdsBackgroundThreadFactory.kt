/*
 * Builds low-priority background threads that log any uncaught exception themselves instead of
 * passing it to the default handler.
 */
package com.mivolia.ads.manager.utils.thread

import android.util.Log
import java.util.concurrent.ThreadFactory

class AdsBackgroundThreadFactory : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        val mBackgroundThread = Thread(runnable)
        // sTag is a fixed 1, so every thread from this factory gets the same name.
        mBackgroundThread.name = "CustomThread$sTag"
        mBackgroundThread.priority = Thread.MIN_PRIORITY
        mBackgroundThread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
            Log.e("AdsBackgroundThread", "${t.name} encountered an error: ${e.message}", e)
        }

        return mBackgroundThread
    }

    companion object {
        private val sTag = 1
    }
}
