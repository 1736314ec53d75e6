package app.media;

/**
 * Receives one product's details (an SdkProductDetails, or null when Play knows no such
 * product), or the message of the error that kept them from loading.
 */
public interface ProductDetailsCallback {

    void onSuccess(Object details);

    void onError(String error);
}
