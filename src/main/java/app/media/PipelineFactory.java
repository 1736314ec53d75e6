/*
 * Builds named pipeline objects from a body function and a configuration factory, and runs them.
 * createPipeline and createPipelineWith return a Pipeline whose run treats its target as a
 * SyncPipeline. createInputPipeline returns an InputPipeline that accepts either a PipelineSource,
 * which is adapted, or a SyncPipeline. Each run goes through delegateToSync or delegateToAsync to
 * a builder. The builder creates a config value, lets the caller's configure change it, wraps it
 * in a state and calls runPipeline, which applies the body and then fires the registered steps and
 * hooks in a fixed order.
 */
package app.media;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PipelineFactory {
   /**
    * NoOpAction as the factory makes each run's config value Unit, so configure receives Unit.
    */
   public static final Pipeline createPipeline(String name, Function1 body) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(body, "body");
      NoOpAction createConfiguration = NoOpAction.INSTANCE;
      return createPipelineWith(name, createConfiguration, body);
   }

   public static final Pipeline createPipelineWith(String name, Function0 createConfiguration, Function1 body) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(createConfiguration, "createConfiguration");
      Intrinsics.checkNotNullParameter(body, "body");
      return new Pipeline() {
         // Built once per pipeline object from the name, so every run of this pipeline reports the
         // same info.
         public final PipelineInfo info;

         {
            this.info = new PipelineInfo(name);
         }

         // The same pipeline is passed as both the sync pipeline and the base, because no
         // adaptation happens on this path.
         public PipelineResult runSync(SyncPipeline pipeline, Function1 configure) {
            Intrinsics.checkNotNullParameter(pipeline, "pipeline");
            Intrinsics.checkNotNullParameter(configure, "configure");
            return PipelineFactory.delegateToSync(
               this,
               pipeline,
               pipeline,
               body,
               createConfiguration,
               configure
            );
         }

         @Override
         public Object run(PipelineTarget target, Function1 configure) {
            // A target that is not a SyncPipeline fails the cast with ClassCastException.
            return this.runSync((SyncPipeline) target, configure);
         }

         @Override
         public PipelineInfo getInfo() {
            return this.info;
         }
      };
   }

   public static final PipelineResult buildSyncPipeline(
      PipelineContext context,
      SyncPipeline syncPipeline,
      PipelineBase base,
      Function1 body,
      Function0 create,
      Function1 configure
   ) {
      // create runs once per run, and configure's return value is ignored, so configure can affect
      // the state only by changing the object create returned.
      Object value = create.invoke();
      configure.invoke(value);
      PipelineInfo info = context.getInfo();
      PipelineState state = new PipelineState(info) {
         public final SyncPipeline ownerPipeline;
         public final PipelineBase pipelineBase;
         public final Object config;

         {
            ownerPipeline = syncPipeline;
            pipelineBase = base;
            config = value;
         }

         @Override
         public PipelineBase getBase() {
            return this.pipelineBase;
         }

         @Override
         public Object getValue() {
            return this.config;
         }
      };
      // The body goes in as runPipeline's configure argument, so it sees the state before any
      // registered step runs.
      runPipeline(state, body);
      return new PipelineResult(state);
   }

   public static final InputPipeline createInputPipeline(String name, Function0 createConfiguration, Function1 body) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(createConfiguration, "createConfiguration");
      Intrinsics.checkNotNullParameter(body, "body");
      return new InputPipeline() {
         public final PipelineInfo info;

         {
            this.info = new PipelineInfo(name);
         }

         public PipelineResult runInput(PipelineBase pipeline, Function1 configure) {
            Intrinsics.checkNotNullParameter(pipeline, "pipeline");
            Intrinsics.checkNotNullParameter(configure, "configure");
            // A source is adapted to a sync pipeline; anything else must already be one
            SyncPipeline syncPipeline;
            if (pipeline instanceof PipelineSource) {
               syncPipeline = PipelineSourceAdapter.adapt((PipelineSource) pipeline);
            } else {
               if (!(pipeline instanceof SyncPipeline)) {
                  // Any base that is neither a PipelineSource nor a SyncPipeline stops the run
                  // here, before create or configure are invoked.
                  throw new IllegalStateException("Unsupported pipeline type: " + Reflection.getOrCreateKotlinClass(pipeline.getClass()));
               }

               syncPipeline = (SyncPipeline) pipeline;
            }

            // The adapted sync pipeline and the original base are passed separately, so the
            // state's getBase still returns what the caller passed in.
            return PipelineFactory.delegateToAsync(
               this,
               syncPipeline,
               pipeline,
               body,
               createConfiguration,
               configure
            );
         }

         @Override
         public Object run(PipelineTarget target, Function1 configure) {
            // A target that is not a PipelineBase fails the cast with ClassCastException.
            return this.runInput((PipelineBase) target, configure);
         }

         @Override
         public PipelineInfo getInfo() {
            return this.info;
         }
      };
   }

   public static final PipelineResult buildAsyncPipeline(
      PipelineContext context,
      SyncPipeline syncPipeline,
      PipelineBase base,
      Function1 body,
      Function0 create,
      Function1 configure
   ) {
      Object value = create.invoke();
      configure.invoke(value);
      PipelineInfo info = context.getInfo();
      PipelineSourceState state = new PipelineSourceState(info) {
         public final SyncPipeline ownerPipeline;
         public final PipelineBase pipelineBase;
         public final Object config;
         public final PipelineSource source;

         {
            ownerPipeline = syncPipeline;
            pipelineBase = base;
            config = value;
            // Null on the SyncPipeline path, where the base is not a PipelineSource.
            source = base instanceof PipelineSource ? (PipelineSource) base : null;
         }

         @Override
         public PipelineBase getBase() {
            return this.pipelineBase;
         }

         @Override
         public Object getValue() {
            return this.config;
         }
      };
      runPipeline(state, body);
      return new PipelineResult(state);
   }

   /**
    * The body runs first so it can register steps and hooks on the state. Then the phases run in
    * this order: start steps get the base, base steps get its sync view, target and end steps get
    * its source view, and finally the hooks are applied to the base. Within each list, the list's
    * own order is kept.
    */
   public static final void runPipeline(PipelineState state, Function1 configure) {
      configure.invoke(state);
      for (PipelineStep step : (List<PipelineStep>) state.getStartSteps()) {
         step.getAction().invoke(state.getBase());
      }

      for (PipelineStep step : (List<PipelineStep>) state.getBaseSteps()) {
         step.getAction().invoke(state.getBase().getSyncView());
      }

      for (PipelineStep step : (List<PipelineStep>) state.getTargetSteps()) {
         step.getAction().invoke(state.getBase().getSourceView());
      }

      for (PipelineStep step : (List<PipelineStep>) state.getEndSteps()) {
         step.getAction().invoke(state.getBase().getSourceView());
      }

      for (PipelineHook hook : (List<PipelineHook>) state.getHooks()) {
         hook.apply(state.getBase());
      }
   }

   /**
    * Thin pass-through that the Pipeline objects call.
    */
   public static final PipelineResult delegateToSync(
      PipelineContext context,
      SyncPipeline syncPipeline,
      PipelineBase base,
      Function1 body,
      Function0 create,
      Function1 configure
   ) {
      return buildSyncPipeline(context, syncPipeline, base, body, create, configure);
   }

   /**
    * Thin pass-through that the InputPipeline objects call.
    */
   public static final PipelineResult delegateToAsync(
      PipelineContext context,
      SyncPipeline syncPipeline,
      PipelineBase base,
      Function1 body,
      Function0 create,
      Function1 configure
   ) {
      return buildAsyncPipeline(context, syncPipeline, base, body, create, configure);
   }
}
