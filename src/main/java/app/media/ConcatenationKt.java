package app.media;

public abstract class ConcatenationKt {
    /**
     * Returns the other group when one is empty; two empty groups return second.
     */
    public static final ElementGroup concat(ElementGroup first, ElementGroup second) {
        Intrinsics.g(first, "first");
        Intrinsics.g(second, "second");
        if (first.isEmpty()) {
            first = second;
        } else if (!second.isEmpty()) {
            first = new CompositeElementGroup(first, second);
        }
        return first;
    }
}
