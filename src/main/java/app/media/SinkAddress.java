package app.media;

/**
 * The reply sink a ClientFactory is given; ClientFactory names no member of it.
 */
public interface SinkAddress {
}
