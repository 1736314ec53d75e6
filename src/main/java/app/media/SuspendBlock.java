/*
 * A Java base for suspend lambdas: subclasses pass their arity and completion straight to
 * SuspendLambda.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda: the real kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
