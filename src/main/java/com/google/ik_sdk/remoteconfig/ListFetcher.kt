/*
 * Reads the user billing list from the repository on the IO dispatcher and passes it to the
 * callback; with no repository, the callback gets an empty ArrayList.
 */
package com.google.ik_sdk.remoteconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class ListFetcher(
    private val controller: FirstAdChecker,
    private val callback: Function1<Any?, *>?
) {
    suspend fun fetch() {
        val config = controller.getRepository()
        val ids = config?.let { withContext(Dispatchers.IO) { it.getListUserBilling() } } ?: ArrayList()
        callback?.invoke(ids)
    }
}
