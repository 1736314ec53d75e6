package app.media;

/** What a Sony request does: keypress types its text. */
public enum SonyRequestType {
    keypress
}
