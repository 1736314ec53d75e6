package app.media.common;

/** A request and what goes along with it (unused here: null). */
public class PipelineRequest {
    public final Object request;
    public final Object extra;

    public PipelineRequest(Object request, Object extra) {
        this.request = request;
        this.extra = extra;
    }
}
