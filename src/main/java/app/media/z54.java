package app.media;

/** A lambda object: the real kotlin.jvm.internal.Lambda. */
public abstract class z54<R> extends kotlin.jvm.internal.Lambda<R> {
    public z54(int arity) {
        super(arity);
    }
}
