package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

/**
 * Billing events as the app's screens take them: connection ready, history restored, a product
 * bought (with its order id) and an error.
 */
public interface BillingEventHandler {

    default void onBillingInitialized() {
    }

    default void onPurchaseHistoryRestored() {
    }

    default void onProductPurchased(String productId, String orderId) {
    }

    default void onBillingError(IKBillingError error) {
    }
}
