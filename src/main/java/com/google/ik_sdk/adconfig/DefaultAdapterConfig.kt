package com.google.ik_sdk.adconfig

import com.dortalor.android.sdk.data.dto.AdNetwork

/**
 * The network that serves a format when its config names none.
 */
object DefaultAdapterConfig {
    val defaultAdapter: AdNetwork = AdNetwork.AD_MOB
}
