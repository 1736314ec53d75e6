package app.media;

/**
 * ProductDetailsCallback under the name the price and purchase-report callbacks use.
 */
public interface QueryCallback extends ProductDetailsCallback {
}
