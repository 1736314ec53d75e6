package app.media.core;

/** The kinds of media the web browser finds on a page. */
public enum MediaType {
    VIDEO,
    IMAGE,
    AUDIO
}
