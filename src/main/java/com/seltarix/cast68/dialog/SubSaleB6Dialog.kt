/*
 * Sale dialog that shows the price of one purchase product, starts the purchase on tap, and tags
 * its analytics with the screen name it was opened from. onViewCreated calls initView, which logs
 * the screen, styles the title and runs initBilling; that registers a handler listener and
 * requests the price, and requests it again once billing reports initialization. A completed
 * purchase runs onPaymentSucces on the UI thread. Dismissal notifies the outside dismiss listener
 * and, when set, the ClickListener.
 */
package com.seltarix.cast68.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import app.media.AnalyticsEvents
import app.media.PremiumChecker
import app.media.ViewExtensions

import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener
import com.dortalor.android.sdk.utils.IKUtils
import com.seltarix.cast68.databinding.DialogSubSaleB6Binding
import com.seltarix.cast68.model.MessageEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SubSaleB6Dialog() : Hilt_SubSaleB6Dialog() {
    // The system recreates a shown dialog through the no-argument constructor and hands back only
    // its arguments, so fromName is kept there.
    constructor(fromName: String) : this() {
        arguments = Bundle().apply { putString("fromName", fromName) }
    }

    /**
     * Read from the arguments on each access; requireArguments throws when the dialog has no
     * arguments, and a bundle lacking the key yields an empty string.
     */
    val fromName: String get() = requireArguments().getString("fromName", "")

    interface ClickListener {
        fun onContinue()
        fun onClose()
    }

    @Inject
    lateinit var ikBilling: IKBilling
    private var dismissListener: DialogInterface.OnDismissListener? = null

    companion object {
        /**
         * Held in the companion object, so the value is shared by every instance and outlives any
         * single dialog.
         */
        private var isBackShow = false
        fun setBackShown(show: Boolean) {
            isBackShow = show
        }
    }

    private var mListener: ClickListener? = null
    /**
     * Product id shared by the price request and the purchase call.
     */
    private var idPos4Iap: String = "purchase_key_flash_sale"

    private fun initBilling() {
        val activity = requireActivity()
        val billingListener = object : IKBillingHandlerListener {
            override fun onProductPurchased(productId: String, price: String?) {
                //dialog purchase success
                activity.runOnUiThread {
                    onPaymentSucces(productId, price)
                }

            }

            override fun onBillingError(error: IKBillingError) {
                AnalyticsEvents.trackClick("user_pay_error" + error.toString())
            }

            override fun onPurchaseHistoryRestored() {

            }

            override fun onBillingInitialized() {
                // The price was already requested in initBilling; repeating it here covers billing
                // that was not ready then, so the label may be set twice.
                getAmountSubscribe()
            }

        }
        ikBilling.setBillingListener(billingListener)
        getAmountSubscribe()
        // Only warns the user; the price request has already been sent and the purchase button
        // stays active.
        if (!IKUtils.isConnectionAvailable()) {
            Toast.makeText(requireContext(), R.string.txt_check_internet, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getAmountSubscribe() {
        ikBilling.getPricePurchase(idPos4Iap, 0, object : IKBillingValueListener {
            override fun onResult(amount: String, localizedPrice: String) {
                // An empty amount leaves the layout's text in place; otherwise a trailing space is
                // appended and the text is italicized, matching the title styling.
                if (amount.isNotEmpty()) {
                    binding.messageText.apply {
                        text = "$amount "
                        setTypeface(null, Typeface.ITALIC)
                    }
                }
            }

            override fun onError(error: IKBillingError) {

            }

        })
    }

    /**
     * Broadcasts a "payment" MessageEvent, refreshes PremiumChecker and dismisses, then logs click
     * events and a success result tagged with fromName.
     */
    private fun onPaymentSucces(productId: String?, transactionId: String?) {
        EventBus.getDefault().post(MessageEvent("payment"))
        PremiumChecker.refresh()
        dismiss()
        AnalyticsEvents.trackClick("purchase_all")
        AnalyticsEvents.trackClick("payment_${productId}")
        AnalyticsEvents.trackPurchaseResult("success", productId, fromName, "dialog_premium_sale_xmas", transactionId)
    }

    /**
     * Passing null clears the listener, which also makes onDismiss skip onClose and the billing
     * listener removal.
     */
    fun setClickSale(subSaleListener: ClickListener?) {
        this.mListener = subSaleListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Kept apart from the Dialog's own dismiss listener and invoked from onDismiss after the base
     * handling.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    private fun initView() {
        AnalyticsEvents.trackScreenActive("dialog_premium_sale_xmas", false)
        AnalyticsEvents.trackPurchaseFlow(fromName, "dialog_premium_sale_xmas")
        binding.apply {
            titleText.apply {
                // Appends a space to the label and italicizes it, matching the price styling.
                text = "${titleText.text} "
                setTypeface(null, Typeface.ITALIC)
            }
            initBilling()
            ViewExtensions.decorate(buttonContainer)
            footerLayout.setOnClickListener {
                dismiss()
            }
            // Starts the purchase and notifies onContinue at once, without waiting for the
            // purchase result.
            buttonContainer.setOnClickListener {
                startPay()
                mListener?.onContinue()
            }
        }
    }

    private fun startPay() {
        AnalyticsEvents.trackPackageSelection(
            idPos4Iap, "dialog_premium_sale_xmas"
        )
        ikBilling.purchase(requireActivity(), idPos4Iap, null)
    }

    /**
     * Returns the private constant, so getCancelable reports true.
     */
    override fun getCancelable() = cancelable
    private val cancelable = true


    /**
     * The try block catches exceptions from onClose or from removing the billing listener, so the
     * rest of the dismissal is not interrupted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        try {
            if (mListener != null) {
                mListener?.onClose()
                ikBilling.removeHandlerListener()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInflateView(inflater: LayoutInflater) = DialogSubSaleB6Binding.inflate(inflater)
}
