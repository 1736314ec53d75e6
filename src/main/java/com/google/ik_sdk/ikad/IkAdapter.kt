package com.google.ik_sdk.ikad

import android.content.Context
import com.google.ik_sdk.appopen.OpenAdAdapter
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/**
 * App-open ads of the SDK's own ("ik") network. Its house-ad client is not part of this build, so
 * every request ends as AD_NETWORK_NULL and the other networks serve the format.
 */
class IkAdapter : OpenAdAdapter(AdNetwork.AD_IK) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        adUnitKey: String,
        adPlacement: String,
        loadTimeout: Int,
        viewSize: IKSdkViewSize?,
        needInspector: Boolean,
        adLoadCallback: AdLoadListener
    ) {
        logMessage("loadCoreAd house-ad client not available")
        adLoadCallback.onLoadFail(adNetwork, IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
    }
}
