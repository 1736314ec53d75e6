/*
 * Shows a sale offer in a dialog and starts the purchase for it. When the view is created,
 * initView reads the product key, title and subtitle from the shared CastSessionManager instance,
 * wires the close and buy buttons, registers a billing handler and loads a price when no subtitle
 * is set. setClickSale, setDataText and setOnDismissListener only store values, so they must be
 * called before the user taps or a purchase result arrives. Every dismissal forwards to the
 * dismiss listener, removes the billing handler and calls onCloseClick.
 */
package com.seltarix.cast68.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.media.AnalyticsEvents
import app.media.CastSessionManager
import app.media.PremiumChecker
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.billing.IKBillingController
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener
import com.seltarix.cast68.databinding.DialogSaleEventBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubSaleLifetimeDialog : Hilt_SubSaleLifetimeDialog() {
    @Inject
    lateinit var ikBilling: IKBilling

    companion object {
    }

    /**
     * Captured in onCreate and passed to the billing calls; it stays null if no activity was
     * attached at that point.
     */
    private var hostActivity: Activity? = null
    private var mListener: SubSaleListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Only the value "second" lets onProductPurchased act, so the default "first" ignores purchase
     * results until setDataText changes it.
     */
    private var typeEvent: String? = "first"
    /**
     * initView replaces this with lastTitle whenever that is non-empty; for example, a null or ""
     * title keeps "purchase_key_flash_sale".
     */
    private var idPos4Iap = "purchase_key_flash_sale"

    private fun initView() {
        AnalyticsEvents.trackScreenActive("dialog_sub_sale_lifetime", false)
        // Sets shared state on the CastSessionManager singleton, and nothing in this class sets it
        // back.
        CastSessionManager.getInstance().isMuted = true
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        idPos4Iap = CastSessionManager.getInstance().lastTitle.takeIf { !it.isNullOrEmpty() } ?: "purchase_key_flash_sale"
        if (CastSessionManager.getInstance().lastUrl != null && CastSessionManager.getInstance().lastUrl.isNotEmpty()) {
            binding.titleText.text = CastSessionManager.getInstance().lastUrl
        }

        // A listener set through setClickSale takes over the purchase entirely. Billing starts
        // here only when no listener is set, using the subscription or one-time flow per
        // the flash-sale flag in CastSessionManager.
        binding.actionText.setOnClickListener {
            if (mListener != null) {
                mListener?.onPurchaseClick()
            } else if (CastSessionManager.getInstance().isStopped) {
                IKBillingController.subscribe(
                    hostActivity,
                    idPos4Iap,
                    null
                )
            } else {
                IKBillingController.purchase(
                    hostActivity,
                    idPos4Iap,
                    null
                )
            }
        }

        // Replaces any handler set earlier on the shared billing object; onDismiss calls
        // IKBillingController.removeHandlerListener when the dialog closes.
        ikBilling.setBillingListener(object : IKBillingHandlerListener {
            override fun onProductPurchased(productId: String, orderId: String?) {
                // Only the second sale event handles the purchase result here
                if (typeEvent != null && typeEvent == "second") {
                    try {
                        // Dismissing first means onDismiss also runs for a purchase, so the
                        // listener gets onCloseClick even after a successful buy.
                        dismiss()
                        AnalyticsEvents.trackClick("lifetime_second")
                        AnalyticsEvents.trackClick("purchase_all")
                        PremiumChecker.onPurchased()
                        AnalyticsEvents.trackPurchaseResult(
                            "success",
                            idPos4Iap,
                            "purchase_sale_event_second",
                            "sub_sale_lifetime_dialog",
                            orderId
                        )

                    } catch (e: Exception) {
                        // If anything above throws, success is still recorded under the same key
                        // and tags, but without the order id.
                        AnalyticsEvents.trackPurchaseResult(
                            "success",
                            idPos4Iap,
                            "purchase_sale_event_second",
                            "sub_sale_lifetime_dialog",
                            null
                        )
                    }
                }
            }

            override fun onBillingInitialized() {}

            override fun onPurchaseHistoryRestored() {

            }

            override fun onBillingError(error: IKBillingError) {
            }

            override fun onBillingDataSave(isSuccess: Boolean) {
            }
        })

        // A non-empty subtitle is shown as given; otherwise the price is fetched asynchronously,
        // and an empty price or an error leaves the layout's default message text.
        if (CastSessionManager.getInstance().lastSubtitle != null && CastSessionManager.getInstance().lastSubtitle.isNotEmpty()) {
            binding.messageText.text = CastSessionManager.getInstance().lastSubtitle
        } else if (CastSessionManager.getInstance().isStopped) {
            // Uses the subscription price when isStopped is true, matching the subscribe branch of
            // the buy button.
            ikBilling.getPriceSubscribe(idPos4Iap, 0, object : IKBillingValueListener {
                override fun onResult(price: String, salePrice: String) {
                    if (price.isNotEmpty()) {
                        binding.messageText.text = price
                    }
                }

                override fun onError(error: IKBillingError) {

                }
            })
        } else {
            ikBilling.getPricePurchase(idPos4Iap, 0, object : IKBillingValueListener {
                override fun onResult(price: String, salePrice: String) {
                    if (price.isNotEmpty()) {
                        binding.messageText.text = price
                    }
                }

                override fun onError(error: IKBillingError) {

                }
            })
        }
    }

    override fun onInflateView(inflater: LayoutInflater): DialogSaleEventBinding {
        return DialogSaleEventBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the last non-null activity, so a later onCreate without an activity does not clear
        // it.
        if (activity != null) {
            hostActivity = activity
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        // Detaches the billing handler registered in initView before the close callback runs.
        IKBillingController.removeHandlerListener()
        mListener?.onCloseClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setClickSale(subSaleListener: SubSaleListener?) {
        mListener = subSaleListener
    }

    fun setDataText(priceCurrent: String?) {
        // Stores the argument as the event type rather than as a price; passing "second" enables
        // the purchase handling in initView.
        typeEvent = priceCurrent
    }

    interface SubSaleListener {
        fun onPurchaseClick()
        fun onCloseClick()
    }

    /**
     * Lets back presses and outside taps dismiss the dialog, which also runs onDismiss.
     */
    override fun getCancelable(): Boolean {
        return true
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }
}
