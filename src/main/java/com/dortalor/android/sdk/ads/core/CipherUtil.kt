/*
 * Wraps Cipher.doFinal so that any exception returns an empty byte array instead of propagating.
 */
package com.dortalor.android.sdk.ads.core

import javax.crypto.Cipher

object CipherUtil {

    @JvmStatic
    fun doFinal(cipher: Cipher, input: ByteArray?): ByteArray? {
        return runCatching {
            cipher.doFinal(input)
        }.getOrDefault(ByteArray(0))
    }

}
