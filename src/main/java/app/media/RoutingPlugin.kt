/*
 * Routes each call in a pipeline by resolving a route, then running that route's pipeline with a
 * merged set of filters and listeners. `install` builds the plugin, applies the caller's
 * configuration, and then intercepts the call phase so each call goes through `handleResult`. The
 * start and end events are raised on the environment monitor around each route's execution.
 */
package app.media

internal class RoutingPlugin(val application: SyncPipeline) :
    PipelineSource(
        null,
        RoutingAdapter(application.environment().rootPath()),
        application.environment().developmentMode(),
        application.environment()
    ) {
    /**
     * Trace callbacks handed to the route resolver; the list stays empty when trace logging is
     * off.
     */
    private val pendingEvents = mutableListOf<(TraceEvent) -> Unit>()

    init {
        registerTraceListener()
    }

    private fun registerTraceListener() {
        if (!PipelineSourceAdapter.logger().isTraceEnabled()) {
            return
        }
        pendingEvents.add { PipelineSourceAdapter.logger().trace(it.text()) }
    }

    private suspend fun processCall(step: PipelineStep, source: PipelineSource, input: PipelineInput) {
        val base = source.pipeline()
        val sourceFilters = (step.context() as PipelineContext).request().filters()
        val baseFilters = base.filters()
        // If one side is empty, the other set is reused as it is; only when both have entries is a
        // new set built, with the request's filters merged first.
        val filters = when {
            sourceFilters.isEmpty() -> baseFilters
            baseFilters.isEmpty() -> sourceFilters
            else -> {
                // Both are non-empty: merge them into a new set
                val set = FilterSet(developmentMode())
                set.merge(sourceFilters)
                set.merge(baseFilters)
                set
            }
        }

        val sourceListeners = (step.context() as PipelineContext).response().listeners()
        val baseListeners = base.listeners()
        val listeners = when {
            sourceListeners.isEmpty() -> baseListeners
            baseListeners.isEmpty() -> sourceListeners
            else -> {
                // Both are non-empty: merge them into a new set
                val set = ListenerSet(developmentMode())
                set.merge(sourceListeners)
                set.merge(baseListeners)
                set
            }
        }

        val event = PipelineEvent(
            step.context() as PipelineContext,
            source,
            step.coroutineContext,
            filters,
            listeners,
            input
        )
        // Raising the end event in `finally` makes every start event get a matching end event,
        // even when the route's pipeline throws.
        application.environment().monitor().raise(startEvent, event)
        try {
            runSuspendBlock {
                base.execute(event, Unit)
            }
        } finally {
            application.environment().monitor().raise(endEvent, event)
        }
    }

    private suspend fun handleResult(step: PipelineStep) {
        // Resolve result
        val result = RouteResolver(this, step.context() as PipelineContext, pendingEvents).resolve()

        // Apply the result
        if (result is RouteResult.Success) {
            processCall(step, result.route(), result.input())
        } else if (result is RouteResult.Failure) {
            (step.context() as PipelineContext).attributes().put(PipelineSourceAdapter.failureKey(), result.cause())
        }
    }

    companion object : PluginFactory {

        override val key = PipelineInfo("Routing")

        private val startEvent = EventKey()
        private val endEvent = EventKey()

        override fun install(pipeline: SyncPipeline, configure: RoutingPlugin.() -> Unit): RoutingPlugin {
            val plugin = RoutingPlugin(pipeline)
            // Configuration runs before the interceptor is registered, so no call is handled by a
            // plugin that has not been configured.
            plugin.configure()
            pipeline.intercept(PipelineBase.callPhase()) {
                plugin.handleResult(this)
            }
            return plugin
        }
    }
}
