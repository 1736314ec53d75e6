/*
 * Base for function objects that report the fixed arity given at construction. Their text form
 * comes from Kotlin's Reflection.renderLambdaToString. The not-null check makes a null rendering
 * throw instead of being returned. The class is Serializable, so subclasses serialize when their
 * own fields allow it.
 */
package app.media;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.FunctionBase;

public abstract class LambdaBase<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
