/*
 * Offers the mPackage subscription with a premium button, or lets the user go on through a
 * continue button that first calls showInterAd. initView registers a billing handler on the shared
 * IKBilling, requests the subscription price for the price label, wires both buttons, and after
 * two seconds allows a tap outside to cancel the dialog. A completed purchase reaches
 * onPaymentSuccess on the UI thread through that handler, while startPay only handles failure.
 */
package com.seltarix.cast68.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper

import app.media.AdCallback
import app.media.AnalyticsEvents
import app.media.CastSessionManager
import app.media.PremiumChecker

import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener
import com.seltarix.cast68.databinding.DialogCloseIapBinding
import com.seltarix.cast68.model.MessageEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CloseIapDialog constructor(private val activity: Activity) :
    Hilt_CloseIapDialog() {

    /**
     * Called from both ShowAdListener callbacks; while it is null the continue path ends without
     * notifying anyone.
     */
    var listener: DismissListener? = null

    fun interface DismissListener {
        fun onDismiss()
    }

    @Inject
    lateinit var iKBilling: IKBilling


    /**
     * Product id shared by the price lookup and the subscribe call, so both refer to the same
     * product.
     */
    private var mPackage = "week_pack_change_year_new"

    companion object {
        fun newInstance(activity: Activity) = CloseIapDialog(activity)
    }

    /**
     * Treats a failed ad the same as a dismissed one, so the continue path ends the same way
     * whether or not the ad showed.
     */
    class ShowAdListener constructor(val dialog: CloseIapDialog) : AdCallback {
        override fun onAdsDismiss() {
            dialog.listener?.onDismiss()
        }

        override fun onAdsShowFail(error: IKAdError) {
            dialog.listener?.onDismiss()
        }
    }

    override fun initView() {
        val billingListener = object : IKBillingHandlerListener {
            override fun onProductPurchased(productId: String, price: String?) {
//                dialog purchase success
                activity.runOnUiThread {
                    onPaymentSuccess(productId, price)
                }
            }

            override fun onBillingError(error: IKBillingError) {}
            override fun onPurchaseHistoryRestored() {}
            override fun onBillingInitialized() {

            }
        }
        iKBilling.setBillingListener(billingListener)

        iKBilling.getPriceSubscribe(mPackage, object : IKBillingValueListener {
            override fun onResult(price: String, salePrice: String) {
                // The safe calls drop a price that arrives when no binding is present; price fills
                // the placeholder of the localized string resource.
                mBinding?.tvPrice?.text = String.format(
                    activity.resources.getString(R.string.only_s_year_cancel_anytime),
                    price
                )
            }

            override fun onError(error: IKBillingError) {

            }

        })

        mBinding?.btnPremium?.setOnClickListener {
            startPay()
        }
        mBinding?.btnContinue?.setOnClickListener {
            showInterAd("close_iap_new_intro", ShowAdListener(this@CloseIapDialog))
        }
        // Cancel-on-outside-touch is enabled only after 2000 ms, so an early tap outside cannot
        // close the dialog; dialog is read when the runnable runs, and the safe call skips it if
        // none is present then.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            dialog?.setCanceledOnTouchOutside(true)
        }
        handler.postDelayed(runnable, 2000)
    }

    private fun startPay() {
        // Pauses the cast session manager before control passes to the billing flow.
        CastSessionManager.getInstance().isPaused = true
        AnalyticsEvents.trackPackageSelection(
            mPackage, "dialog_close_iap"
        )
        // Only failure is handled here, by dismissing; success arrives through the handler
        // listener set in initView, which calls onPaymentSuccess.
        iKBilling.subscribe(activity, mPackage, object : IKBillingPurchaseListener {
            override fun onProductAlreadyPurchased(productId: String) {}
            override fun onBillingSuccess(productId: String) {}

            override fun onBillingFail(productId: String, error: IKBillingError) {
                dismiss()
            }
        })
    }


    /**
     * Broadcasts a "payment" MessageEvent on the default EventBus, refreshes PremiumChecker and
     * closes the dialog, then logs two click events and a success result tagged with this dialog's
     * name.
     */
    private fun onPaymentSuccess(productId: String?, transactionId: String?) {
        EventBus.getDefault().post(MessageEvent("payment"))
        PremiumChecker.refresh()
        dismiss()
        AnalyticsEvents.trackClick("purchase_all")
        AnalyticsEvents.trackClick("payment_${productId}")
        AnalyticsEvents.trackPurchaseResult("success", productId, "premium_event_video", "dialog_close_iap", transactionId)
    }


    override fun initBinding() = DialogCloseIapBinding.inflate(layoutInflater)
}
