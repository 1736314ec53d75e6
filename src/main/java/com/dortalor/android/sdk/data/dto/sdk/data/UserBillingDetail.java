/*
 * Pairs a purchase order id with its end date, both kept as plain strings with no parsing or
 * checks, so any date format passes through unchanged.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * A purchase order and the date it ends (ik_sdk_user_billing_config).
 */
public class UserBillingDetail {
    private String orderId;
    private String endDate;

    public UserBillingDetail() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
