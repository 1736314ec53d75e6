package app.media;

/** A request to the Sony TV at token (its address): the path and query to call. */
public class SonyCommand {
    public final String token;
    public final String url;

    public SonyCommand(String token, String url) {
        this.token = token;
        this.url = url;
    }
}
