/*
 * Callback contract receiving events and error events, plus a flush.
 */
package app.media;

public interface EventSink {
   void onEvent(EventData event);

   void onError(ErrorEvent e);

   void flush();
}
