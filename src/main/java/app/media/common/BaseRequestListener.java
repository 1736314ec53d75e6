package app.media.common;

/** Hears how a RokuTask ended, on the main thread. */
public abstract class BaseRequestListener {
    public abstract void onSuccess(RokuRequestType requestType, RokuTask.Result result);

    public abstract void onFail(RokuTask.Result result);
}
