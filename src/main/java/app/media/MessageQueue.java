/*
 * Declares a queue of untyped messages with offer, poll, emptiness check and clear.
 */
package app.media;

public interface MessageQueue {
    boolean offer(Object message);
    Object poll();
    boolean isEmpty();
    void clear();
}
