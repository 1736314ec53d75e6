package app.media;

/** Paths of a Sony TV's API: IRCC for keys; LIT_ takes the text typed into the TV's text field. */
public enum SonyUrl {
    IRCC("/sony/IRCC"), LIT_("/sony/appControl?setTextForm=");

    private final String url;

    SonyUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
