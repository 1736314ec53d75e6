/*
 * On connect, the stored binder in NclConfigCache is replaced, AdCache.initialized is set from the
 * service state, that flag is saved in the background and a debug message is logged; on disconnect
 * the binder is dropped.
 */
package com.google.ik_sdk.lifecycle

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.google.ik_sdk.binder.BinderInterface
import com.google.ik_sdk.binder.BinderProxy
import com.google.ik_sdk.binder.BinderStub
import com.google.ik_sdk.remoteconfig.AdCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [ServiceConnection] that wraps the bound `IBinder` into a [BinderInterface],
 * records the state reported by the service and clears the reference on disconnection.
 */
class SdkServiceConnection : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName,
        binder: IBinder?,
    ) {
        // Any exception here is swallowed, so steps already done stay applied and later ones are
        // skipped.
        runCatching {
            val adConfigCode = BinderStub.transactionCode
            // A same-process binder that implements BinderInterface is used directly, and any
            // other binder is wrapped in BinderProxy; a null binder yields null.
            val service =
                binder?.let {
                    (
                        it.queryLocalInterface(
                            "com.dortalor.android.sdk.control.IKSdkConnectInterface",
                        ) as? BinderInterface
                    ) ?: BinderProxy(it)
                }

            NclConfigCache.binder = service
            // True only when a binder is stored and its state() returns true.
            AdCache.initialized = NclConfigCache.binder != null && NclConfigCache.binder!!.state()

            // A new IO scope is used, so this callback returns without waiting for the write.
            CoroutineScope(Dispatchers.IO).launch {
                ServiceStateReporter().report()
            }

            DebugLog.log("bdm") { AidlValueMessage.buildAidlMessage() }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        NclConfigCache.binder = null
    }
}
