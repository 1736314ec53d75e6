/*
 * Shows the price of the flash-sale product and buys it on tap. initView asks IKBilling for the
 * purchase price and writes the trimmed price into the message text, then wires the close and
 * action views. startPay pauses the cast session, tracks the selection and starts the purchase
 * with a null listener, so purchase results are not observed here.
 */
package com.seltarix.cast68.dialog

import android.view.LayoutInflater
import android.view.WindowManager

import app.media.AnalyticsEvents
import app.media.CastSessionManager

import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener
import com.seltarix.cast68.databinding.DialogSaleEventBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DialogSalePremium : Hilt_DialogSalePremium() {
    @Inject
    lateinit var iKBilling: IKBilling

    private var mPackage = "purchase_key_flash_sale"

    companion object {}

    override fun initView() {
        iKBilling.getPricePurchase(mPackage, object : IKBillingValueListener {
            override fun onResult(price: String, salePrice: String) {
                mBinding?.messageText?.text = price.trim()
            }

            override fun onError(error: IKBillingError) {

            }

        })

        mBinding?.closeButton?.setOnClickListener {
            closeDialog()
        }

        mBinding?.actionText?.setOnClickListener {
            startPay()
        }
    }

    private fun startPay() {
        CastSessionManager.getInstance().isPaused = true
        AnalyticsEvents.trackPackageSelection(
            mPackage, "dialog_sale_event"
        )
        iKBilling.purchase(activity, mPackage, null)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the wrap-content size replaces the
        // window's default layout size.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initBinding() = DialogSaleEventBinding.inflate(LayoutInflater.from(context))
}
