package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

/**
 * The outcome of one purchase started through BillingHelper (buy or purchase). A screen may also
 * hand one to setListener, so it is a BillingListener too. The code names a failure and a cancel
 * several ways; each group is joined, so BillingHelper reports a failure through onBillingFail and
 * a cancel through onBillingCancel, and a listener hears them under whichever name it implements.
 */
public interface PurchaseListener extends BillingListener {

    @Override
    default void onBillingSuccess(String productId) {
    }

    default void onBillingFail(String productId, IKBillingError error) {
        onBillingError(productId, error);
    }

    default void onBillingError(String productId, IKBillingError error) {
    }

    default void onBillingCancel(String productId) {
        onBillingCanceled(productId);
    }

    default void onBillingCanceled(String productId) {
        onBillingCancelled(productId);
    }

    default void onBillingCancelled(String productId) {
    }

    default void onBillingProcessing(String productId) {
    }
}
