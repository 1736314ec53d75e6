package app.media;

/** Hears how a SonyRequestTask ended, on the main thread. */
public interface SonyRequestCallback {
    void onError(SonyRequestTask.Result flag);

    void onComplete(SonyRequestType order, SonyRequestTask.Result flag);
}
