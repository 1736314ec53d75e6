package app.media;

/**
 * BillingListener under the name the new intro screen uses.
 */
public interface BillingStateListener extends BillingListener {
}
