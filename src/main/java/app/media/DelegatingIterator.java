package app.media;

import java.util.Iterator;

/**
 * Passes hasNext and next straight to the wrapped iterator.
 */
public class DelegatingIterator implements Iterator {
    public final Iterator delegate;

    public DelegatingIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        return this.delegate.next();
    }
}
