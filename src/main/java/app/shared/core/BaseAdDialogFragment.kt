package app.shared.core

import androidx.databinding.ViewDataBinding
import app.media.AdCallback
import app.media.IkSdkController
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.listener.pub.IKShowAdListener

/**
 * A BaseDialogFragment that can put up an interstitial for its screen.
 */
abstract class BaseAdDialogFragment<VB : ViewDataBinding> : BaseDialogFragment<VB>() {

    /** Shows the screen's interstitial; the listener hears it close or fail. */
    fun showInterAd(screen: String, listener: IKShowAdListener) {
        IkSdkController.showInterstitialAd(activity, screen, object : AdCallback {
            override fun onAdsDismiss() {
                listener.onAdsDismiss()
            }

            override fun onAdsShowFail(error: IKAdError) {
                listener.onAdsShowFail(error)
            }
        })
    }
}
