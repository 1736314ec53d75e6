package app.media;

/** A mutable reference shared between lambdas (the role of kotlin.jvm.internal.Ref.ObjectRef), its value in a. */
public final class kh6 {
    public Object a;
}
