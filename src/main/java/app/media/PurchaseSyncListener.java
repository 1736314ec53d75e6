package app.media;

/**
 * SyncCallback under the name BillingCompletionCallback uses.
 */
public interface PurchaseSyncListener extends SyncCallback {
}
