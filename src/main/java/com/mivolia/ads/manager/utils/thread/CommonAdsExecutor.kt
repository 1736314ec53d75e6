/*
 * Holds one shared set of executors: a main-thread executor, three pools of three core and five
 * maximum threads, and a per-core UI pool fed by the public taskQueue. Each pool is created lazily
 * on first access, and getInstance returns the single shared object.
 */
package com.mivolia.ads.manager.utils.thread

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class CommonAdsExecutor private constructor() {

    /**
     * Unbounded and used as the UI pool's work queue, so that pool never grows past its core size.
     */
    val taskQueue: java.util.concurrent.BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()

    private val mMainExecutor by lazy { MainThreadExecutor() }

    /**
     * With an unbounded queue, threads beyond the three core ones are never started.
     */
    private val mThreadPoolDownloadExecutor by lazy {
        (java.util.concurrent.ThreadPoolExecutor(3, 5, 5L, TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>())) }

    private val mThreadPoolAPIExecutor by lazy {
        (java.util.concurrent.ThreadPoolExecutor(3, 5, 5L, TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>()))
    }

    private val mThreadPoolSyncEffectExecutor by lazy {
        (java.util.concurrent.ThreadPoolExecutor(3, 5, 5L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>()))
    }

    /**
     * Sized from the core count: with 4 cores it has 4 core and 8 maximum threads, all named and
     * low-priority through AdsBackgroundThreadFactory.
     */
    private val mThreadPoolUiExecutor by lazy {
        (java.util.concurrent.ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES * 2,
                KEEP_ALIVE_TIME.toLong(), KEEP_ALIVE_TIME_UNIT, taskQueue, AdsBackgroundThreadFactory()) )

    }

     /**
      * Each call returns a new executor rather than a shared one.
      */
     fun newSingleThreadExecutor(): Executor {
      return  Executors.newSingleThreadExecutor();
    }

    companion object {

        private var sInstance: CommonAdsExecutor? = null

        val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
        val KEEP_ALIVE_TIME = 1
        val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS

        /**
         * Synchronized so that concurrent first calls create only one instance; the result is
         * never null.
         */
        @Synchronized
        fun getInstance(): CommonAdsExecutor? {
            if (sInstance == null) {
                sInstance = CommonAdsExecutor()
            }
            return sInstance
        }
    }

}
