package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state object of a suspend function: the real kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class ResumableFrame extends ContinuationImpl {
    public ResumableFrame(Continuation<Object> completion) {
        super(completion);
    }
}
