/*
 * Singleton zero-argument function that does nothing and returns Unit; createPipeline in
 * PipelineFactory passes it as the default configuration factory.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends LambdaBase implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      this.invokeVoid();
      return Unit.INSTANCE;
   }

   public final void invokeVoid() {
   }

   public NoOpAction() {
      super(0);
   }
}
