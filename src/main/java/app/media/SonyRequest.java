package app.media;

/** A Sony command on its way, and what goes along with it (unused: null). */
public class SonyRequest {
    public final SonyCommand command;
    public final Object extra;

    public SonyRequest(SonyCommand command, Object extra) {
        this.command = command;
        this.extra = extra;
    }
}
