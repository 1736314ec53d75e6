package app.media;

/** A (first, second) pair as the cache keeps it; f() reads the second value. */
public final class qt5 {
    private final Object first;
    private final Object second;

    public qt5(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object e() {
        return first;
    }

    public Object f() {
        return second;
    }
}
