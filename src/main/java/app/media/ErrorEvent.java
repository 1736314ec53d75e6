package app.media;

/**
 * An error handed to EventSink.onError; EventSink names no member of it.
 */
public interface ErrorEvent {
}
