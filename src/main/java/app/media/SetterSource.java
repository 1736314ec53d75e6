package app.media;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

/**
 * A KProperty that also hands out a Setter.
 */
public interface SetterSource extends KProperty {

    Setter getSetter();

    /**
     * A Setter is both a KProperty.Accessor and a KFunction.
     */
    public interface Setter extends KProperty.Accessor, KFunction {
    }
}
