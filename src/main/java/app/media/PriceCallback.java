package app.media;

/**
 * Receives a product's price: the formatted price and the price with the sale percentage added;
 * both are empty when the price could not be loaded. onPrice and onPriceLoaded are one event.
 */
public interface PriceCallback {

    default void onPrice(String price, String salePrice) {
        onPriceLoaded(price, salePrice);
    }

    default void onPriceLoaded(String price, String salePrice) {
    }
}
