package app.media;

/**
 * PurchaseListener under the name most paywalls use.
 */
public interface PurchaseCallback extends PurchaseListener {
}
