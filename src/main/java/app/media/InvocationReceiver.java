package app.media;

/**
 * The receiver an Invocable is called on; Invocable names no member of it.
 */
public interface InvocationReceiver {
}
