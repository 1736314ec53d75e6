/*
 * Parcelable value carrying an order id and an end date; toString omits both fields.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBillingDetail(
    val orderId: String,
    val endDate: String,
) : Parcelable {
    override fun toString(): String {
        return super.toString()
    }
}
