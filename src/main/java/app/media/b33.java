package app.media;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under another name, fixed to Object arguments as the suspend lambdas
 * (kotlin.coroutines.jvm.internal.SuspendLambda, a Function of Object) that implement it need.
 */
public interface b33 extends Function2<Object, Object, Object> {
}
