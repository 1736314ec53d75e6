package app.media;

/**
 * SyncCallback under the name the app's screens uses.
 */
public interface BillingCallback extends SyncCallback {
}
