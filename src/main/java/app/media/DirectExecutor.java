/*
 * Executor singleton that checks the task is non-null and then runs it right away on the calling
 * thread, with no queue or thread switch.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
   INSTANCE;

   @Override
   public void execute(Runnable command) {
      Intrinsics.checkNotNullParameter(command, "command");
      command.run();
   }

   @Override
   public String toString() {
      return "DirectExecutor";
   }
}
