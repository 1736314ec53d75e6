package com.google.ik_sdk.remoteconfig

import android.content.Context
import com.google.ik_sdk.lifecycle.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RemoteDataInitializer {
    suspend fun initialize(manager: FirstAdChecker, context: Context, enableRewarded: Boolean) {
        // STEP 1: Checking for the first ad
        manager.check()

        // STEP 2: Add ad container activity
        manager.addContainAdActivity()

        DebugLog.logWhenEnabled("IKRemoteDataManager_", DataCacheLog())

        // STEP 3: Launch on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // Call ad loader helper with context
            AdLoaderHelper(context)
        }

        // STEP 4: Update rewarded ads flag
        manager.mEnableRewarded = enableRewarded
    }
}
