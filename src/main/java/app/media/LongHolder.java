package app.media;

/** A mutable long shared between lambdas (the role of kotlin.jvm.internal.Ref.LongRef). */
public final class LongHolder {
    public long value;
}
