/*
 * Wraps an iterator and passes each element through map as next returns it. hasNext and remove go
 * straight to the wrapped iterator, so remove deletes the element that was last fetched.
 */
package app.media;

import com.smaato.sdk.core.util.Objects;

import java.util.Iterator;

public abstract class MappingIterator implements Iterator {
    public final Iterator delegate;

    public MappingIterator(Iterator iterator) {
        this.delegate = Objects.requireNonNull(iterator);
    }

    public abstract Object map(Object obj);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return map(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
