package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda: the real kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class du7 extends SuspendLambda {
    public du7(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
