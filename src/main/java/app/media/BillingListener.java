package app.media;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * The listener a screen gives BillingHelper.setListener. It hears the billing connection's
 * events (com.google.ik_sdk.listener.BillingListener) in the app's terms: a purchase arrives as
 * onPurchaseSuccess(productId, orderId), then onProductPurchased; an error as onBillingError.
 */
public interface BillingListener extends com.google.ik_sdk.listener.BillingListener, BillingEventHandler {

    @Override
    default void onBillingInitialized() {
    }

    @Override
    default void onPurchaseHistoryRestored() {
    }

    @Override
    default void onPurchaseSuccess(String productId, PurchaseInfo purchaseInfo) {
        PurchaseData data = purchaseInfo != null ? purchaseInfo.getPurchaseData() : null;
        onPurchaseSuccess(productId, data != null ? data.getOrderId() : null);
    }

    default void onPurchaseSuccess(String productId, String orderId) {
        onProductPurchased(productId, orderId);
    }

    @Override
    default void onBillingFail(IKSdkBillingErrorCode error, Throwable throwable) {
        onBillingError(new IKBillingError(error));
    }
}
