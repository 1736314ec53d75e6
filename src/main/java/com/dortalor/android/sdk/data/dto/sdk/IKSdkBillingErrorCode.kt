/*
 * Maps each billing failure to a fixed number and a message, which the IKBillingError(error)
 * constructor copies. The codes run without gaps from 2001 to 2017.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * Error codes the SDK's billing reports through IKBillingError: its own, and one for each failing
 * Play Billing response code.
 */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    BILLING_CONTEXT_NOT_VALID(2001, "Context is not valid"),
    BILLING_PRODUCT_NOT_FOUND(2002, "Product not found"),
    BILLING_ERROR_INITIALIZE_PURCHASE(2003, "Billing is not initialized"),
    BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE(2004, "Failed to initialize the purchase"),
    BILLING_ERROR_INVALID_SIGNATURE(2005, "Invalid purchase signature"),
    BILLING_ERROR_OTHER_ERROR(2006, "Other billing error"),
    /**
     * From here down, each entry is named after a Play Billing response; the entries above are the
     * SDK's own checks.
     */
    BILLING_ERROR_USER_CANCELED(2007, "User canceled"),
    BILLING_ERROR_SERVICE_UNAVAILABLE(2008, "Billing service unavailable"),
    BILLING_ERROR_BILLING_UNAVAILABLE(2009, "Billing unavailable"),
    BILLING_ERROR_ITEM_UNAVAILABLE(2010, "Item unavailable"),
    BILLING_ERROR_DEVELOPER_ERROR(2011, "Developer error"),
    BILLING_ERROR_ERROR(2012, "Billing error"),
    BILLING_ERROR_ITEM_ALREADY_OWNED(2013, "Item already owned"),
    BILLING_ERROR_ITEM_NOT_OWNED(2014, "Item not owned"),
    BILLING_ERROR_SERVICE_DISCONNECTED(2015, "Billing service disconnected"),
    BILLING_ERROR_FEATURE_NOT_SUPPORTED(2016, "Feature not supported"),
    /**
     * Nothing in the enum keeps codes distinct. IKBillingError carries only the number and the
     * text, so a new entry needs a number that is not yet in use.
     */
    BILLING_ERROR_NETWORK_ERROR(2017, "Network error"),
}
