package app.media;

/** What a search request was: its address, and the HTTP status of the answer (0 when none came). */
public class RequestInfo {
    public final String url;
    public final int statusCode;

    public RequestInfo(String url, int statusCode) {
        this.url = url;
        this.statusCode = statusCode;
    }
}
