package app.media;

/**
 * The answer of a purchase check (BillingHelper.restore and syncPurchases): some configured
 * product is bought or subscribed, or none is.
 */
public interface SyncCallback {

    default void onBillingSuccess() {
    }

    default void onBillingFail() {
    }
}
