/*
 * Turns a zero-argument factory into a reusable Iterable. Each iterator() call runs the factory
 * again and wraps the new iterator in DelegatingIterator, so every traversal gets its own iterator
 * instead of sharing one.
 */
package app.media;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FactoryIterable<T> implements Iterable<T>, KMappedMarker {
    public final Function0<? extends Iterator<? extends T>> iteratorFactory;

    public FactoryIterable(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = iteratorFactory;
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        return new DelegatingIterator((Iterator) this.iteratorFactory.invoke());
    }
}
