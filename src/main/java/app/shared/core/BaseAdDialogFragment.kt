package app.shared.core

import androidx.databinding.ViewDataBinding
import app.media.AdCallback
import app.media.IkSdkController

/**
 * A BaseDialogFragment that can put up an interstitial for its screen.
 */
abstract class BaseAdDialogFragment<VB : ViewDataBinding> : BaseDialogFragment<VB>() {

    /** Shows the screen's interstitial; the listener hears it close or fail. */
    fun showInterAd(screen: String, listener: AdCallback) {
        IkSdkController.showInterstitialAd(activity, screen, listener)
    }
}
