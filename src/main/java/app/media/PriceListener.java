package app.media;

/**
 * PriceCallback under the name several paywalls use.
 */
public interface PriceListener extends PriceCallback {
}
