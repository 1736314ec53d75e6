package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import app.media.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.lifecycle.PremiumChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The widget ad view screens put in their layouts: shows the native ad configured for a screen,
 * with a loading placeholder while it loads.
 */
class IkmWidgetAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IKWidgetAdViewCore(context, attrs, defStyleAttr) {

    private var lastScreen: String? = null
    private var lastListener: AdEventListener? = null

    /**
     * Shows the ad configured for [screen]. A premium user, a screen without widget config or a
     * disabled one end in the listener's failure.
     */
    fun show(screen: String, listener: AdEventListener?) {
        lastScreen = screen
        lastListener = listener
        val target = listener ?: NO_LISTENER
        if (!PremiumChecker.canShowAd()) {
            clearLoadingLayout()
            target.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        loadAd(screen, listener)
        uiScope.launch {
            val dto = withContext(Dispatchers.IO) {
                runCatching { AdConfigRepository.getInstance()?.getProdWidgetDetailByScreen(screen) }.getOrNull()
            }
            when {
                dto == null -> {
                    clearLoadingLayout()
                    target.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                }
                dto.enable != true -> {
                    clearLoadingLayout()
                    target.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
                }
                else -> showNativeAd(screen, target, dto)
            }
        }
    }

    /** Whether this view has been asked to show an ad, so a returning screen reloads it. */
    fun C(): Boolean = lastScreen != null && isShown

    /** Shows the last screen's ad again, reporting to [listener] or, when null, the last listener. */
    fun K(listener: AdEventListener?) {
        val screen = lastScreen ?: return
        show(screen, listener ?: lastListener)
    }

    private companion object {
        val NO_LISTENER = object : AdEventListener {
            override fun onAdShowed() {
            }

            override fun onAdShowFail(error: IKAdError) {
            }
        }
    }
}
