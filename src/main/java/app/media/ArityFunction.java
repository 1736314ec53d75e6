package app.media;

import kotlin.jvm.internal.FunctionBase;

/** kotlin.jvm.internal.FunctionBase under another name. */
public interface ArityFunction<R> extends FunctionBase<R> {
}
