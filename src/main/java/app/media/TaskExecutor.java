/*
 * Accepts a Runnable or Callable and returns a Future2 for it.
 */
package app.media;

import java.util.concurrent.Callable;

public interface TaskExecutor {

	Future2 submitRunnable(Runnable runnable);

	Future2 submitCallable(Callable callable);

}
