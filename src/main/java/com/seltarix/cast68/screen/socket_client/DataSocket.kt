/*
 * Holds a device's socket id, key, shared IP address, feature and app name.
 */
package com.seltarix.cast68.screen.socket_client

import androidx.annotation.Keep

@Keep
data class DataSocket(
    val socketIdDevice: String? = "",
    val key: String? = "",
    val ipShareFromDevice: String,
    val feat: String? = "",
    val appName: String? = "cast_gliter",
)
