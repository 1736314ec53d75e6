/*
 * Starts the load of one adapter on the given loader. It marks the loader as loading, logs, and
 * hands startLoad a SingleAdLoadCallback that wraps the shared callback reference, so the result
 * lands in that Ref.
 */
package com.google.ik_sdk.loader

import android.content.Context
import kotlin.jvm.internal.Ref
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

class AdLoadRunCoroutine(
    private val loader: AdLoader3,
    private val scope: CoroutineScope,
    private val context: Context,
    private val adapterDto: IKAdapterDto,
    private val callback: Ref.ObjectRef<Any?>
) {
    suspend operator fun invoke() {
        // The loading flag is raised before startLoad, so it is already set when SingleAdLoadCallback
        // runs.
        loader.setLoading(true)
        loader.logMessage("loadAd run")
        loader.startLoad(
            scope = scope,
            context = context,
            adapterDto = adapterDto,
            callback = SingleAdLoadCallback(loader, callback)
        )
    }
}
