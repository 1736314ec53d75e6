/*
 * Exposes a list iterator's navigation while refusing every change. Movement and index queries go
 * straight to the wrapped iterator, so this wrapper's cursor is the delegate's cursor; add, set
 * and remove always throw UnsupportedOperationException.
 */
package app.media;

import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * KMappedMarker marks this class to Kotlin as a read-only mapped collection type.
 */
public final class ReadOnlyListIterator implements ListIterator, KMappedMarker {

    private final ListIterator<Object> delegate;

    /**
     * Stores the delegate itself, so advancing this iterator advances the delegate too; a null
     * delegate is rejected.
     */
    public ReadOnlyListIterator(@NotNull ListIterator<Object> listIterator) {
        Intrinsics.checkNotNullParameter(listIterator, "delegate");
        delegate = listIterator;
    }

    /**
     * The mutators throw regardless of cursor position, even before next has been called.
     */
    @Override // java.util.ListIterator
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.Iterator
    public Object next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public Object previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
