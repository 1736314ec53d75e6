package app.media;

/**
 * A slot shared by a call and the callbacks it starts: a job to cancel, a pending callback or a
 * result, cleared (set to null) when it must not be used again.
 */
public final class JobHolder<T> {
    public T value;
}
