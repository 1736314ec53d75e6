/*
 * Request body for remoteMedia. keyActionType defaults to null when it is not given.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

data class Data(
    val direction: String,
     val keyActionType : String? = null
    )
