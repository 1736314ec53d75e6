package app.media;

/**
 * What a ClientFactory creates; ClientFactory names no member of it.
 */
public interface ClientSession {
}
