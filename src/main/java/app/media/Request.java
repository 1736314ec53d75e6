package app.media;

/**
 * A request to the device at ip; each kind names its method and path.
 */
public abstract class Request {
    public final String ip;

    public Request(String ip) {
        this.ip = ip;
    }

    public abstract String getMethod();

    public abstract String getPath();
}
