package app.media;

/**
 * A Property that also hands out a Setter.
 */
public interface SetterSource extends Property {

    Setter getSetter();

    /**
     * A Setter is both a Property.Accessor and a CallableFunction.
     */
    public interface Setter extends Property.Accessor, CallableFunction {
    }
}
