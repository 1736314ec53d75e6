package app.media;

/**
 * An event handed to EventSink.onEvent; EventSink names no member of it.
 */
public interface EventData {
}
