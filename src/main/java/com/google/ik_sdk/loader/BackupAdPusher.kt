/*
 * Hands one loaded ad to the loader's addLoadedAd from a suspend call.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class BackupAdPusher(
    private val adLoader: AdLoader3,
    private val loadedAd: IKSdkBaseLoadedAd
) {
    suspend operator fun invoke() {
        adLoader.addLoadedAd(loadedAd)
    }
}
