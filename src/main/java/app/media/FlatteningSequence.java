/*
 * Lazily flattens a Kotlin sequence. Each source element goes through the transformer, that result
 * goes through the iterator function, and the inner iterator's elements are yielded in order
 * before the next source element is read. Inner iterators with no elements are skipped. One
 * current inner iterator is shared by hasNext and next, so work happens only as elements are
 * pulled.
 */
package app.media;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function1;

public final class FlatteningSequence implements Sequence {

    public final Sequence source;
    public final Function1 transformer;
    /**
     * Must return a java.util.Iterator, because its result is cast when used and any other type
     * throws ClassCastException.
     */
    public final Function1 iterator;

    public FlatteningSequence(Sequence sequence, Function1 transformer, Function1 iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    public static final Sequence getSource(FlatteningSequence fw) {
        return fw.source;
    }

    public static final Function1 getTransformer(FlatteningSequence fw) {
        return fw.transformer;
    }

    public static final Function1 getIteratorSelector(FlatteningSequence fw) {
        return fw.iterator;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a fresh pass by asking the source for a new iterator.
        return new FlatteningIterator();
    }

    final class FlatteningIterator implements Iterator, KMappedMarker {
        /**
         * Null before the first inner iterator is chosen and after the last one runs out.
         */
        public Iterator currentIterator;
        public final Iterator sourceIterator;

        public FlatteningIterator() {
            this.sourceIterator = FlatteningSequence.getSource(FlatteningSequence.this).iterator();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        // Moves on to the next non-empty inner iterator; false once the source is exhausted.
        public final boolean advance() {
            Iterator currentIterator2 = this.currentIterator;
            if (currentIterator2 != null && !currentIterator2.hasNext()) {
                this.currentIterator = null;
            }
            while (this.currentIterator == null) {
                if (!this.sourceIterator.hasNext()) {
                    return false;
                }
                Object next = this.sourceIterator.next();
                // Example: in a source [a, b], a maps to an empty list and b maps to [1, 2]. The
                // loop finds a's iterator empty and goes on, then keeps b's iterator and returns
                // true, so next yields 1.
                Iterator it = (Iterator) FlatteningSequence.getIteratorSelector(FlatteningSequence.this).invoke(FlatteningSequence.getTransformer(FlatteningSequence.this).invoke(next));
                if (it.hasNext()) {
                    this.currentIterator = it;
                    return true;
                }
            }
            // Reached only while the kept inner iterator still has elements, so repeated hasNext
            // calls consume nothing.
            return true;
        }

        @Override
        public Object next() {
            if (advance()) {
                Iterator it = this.currentIterator;
                Intrinsics.checkNotNull(it);
                return it.next();
            }
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasNext() {
            return advance();
        }
    }
}
