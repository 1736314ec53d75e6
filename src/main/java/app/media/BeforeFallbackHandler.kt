/*
 * Adds a phase after the pipeline's stage() phase and, in that phase, runs the given handler on
 * the pipeline's subject.
 */
package app.media

public object BeforeTransformHandler :
    PipelineHandler<suspend (Any) -> Any> {

    override fun attachFallbackHandler(pipeline: PipelineBase, handler: suspend (Any) -> Any) {
        val phase = Phase("BeforeFallback")
        pipeline.addAfter(PipelineBase.stage(), phase)
        pipeline.addHandler(phase) {
            handler(subject)
        }
    }
}
