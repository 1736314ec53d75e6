package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state object of a suspend function: the real kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class az0 extends ContinuationImpl {
    public az0(Continuation<Object> completion) {
        super(completion);
    }
}
