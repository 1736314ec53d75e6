package com.google.ik_sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The key's value in the SDK's preferences DataStore, or defaultValue when it has none. */
suspend fun Preferences.Key<String>.string(defaultValue: String): String = StringPrefReader(this, defaultValue).read()

/** Stores the value under the key in the SDK's preferences DataStore. */
suspend fun Preferences.Key<String>.saveString(value: String) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PreferenceWriter.putString(this, value, it) }
}
