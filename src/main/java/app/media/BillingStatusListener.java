package app.media;

/**
 * SyncCallback under the name BillingCallbackRelay uses.
 */
public interface BillingStatusListener extends SyncCallback {
}
