/*
 * Exposes values returned by native functions. The native-lib library loads the first time Key is
 * accessed.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

object Key {
    init {

        System.loadLibrary("native-lib")

    }
    external fun getApiKey() : String
    external fun getPort() : String
    external fun getPingPort() : String
}
