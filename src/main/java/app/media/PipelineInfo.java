package app.media;

/** A request on its way to the TV, and what goes along with it (unused here: null). */
public class PipelineInfo {
    public final Object request;
    public final Object extra;

    public PipelineInfo(Object request, Object extra) {
        this.request = request;
        this.extra = extra;
    }
}
