package app.media;

/**
 * What TaskExecutor's submissions return; TaskExecutor names no member of it.
 */
public interface Future2 {
}
