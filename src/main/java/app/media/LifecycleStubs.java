/*
 * Holds a static start method that does nothing when called.
 */
package app.media;

public abstract class LifecycleStubs {

  public static void start() {
  }
}
