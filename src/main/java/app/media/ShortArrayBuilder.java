/*
 * Collects short values into a growable array and produces a trimmed copy. The size starts at the
 * length of the given array, so its existing contents count as already appended, and storage grows
 * at least twofold whenever more room is needed.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ShortArrayBuilder extends ArrayBuilderBase {

    public short[] data;
    public int size;

    public ShortArrayBuilder(short[] data) {
        this.data = data;
        this.size = UShortArrayOps.getSize(data);
        // Ensures room for at least 10 elements from the start.
        ensureCapacity(10);
    }


    public ShortArrayBuilder(short[] data, DefaultConstructorMarker constructorMarker) {
        this(data);
    }


    @Override // app.media.ArrayBuilderBase
    public int getPosition() {
        return this.size;
    }

    @Override // app.media.ArrayBuilderBase
    public void ensureCapacity(int requiredCapacity) {
        if (UShortArrayOps.getSize(this.data) < requiredCapacity) {
            short[] storage = this.data;
            // The new length is the larger of the request and double the current length: 10
            // growing for 11 becomes 20, while a request of 50 from 10 becomes 50.
            short[] storageCopy = Arrays.copyOf(storage, RangesKt.coerceAtLeast(requiredCapacity, UShortArrayOps.getSize(storage) * 2));
            Intrinsics.checkNotNullExpressionValue(storageCopy, "copyOf(this, newSize)");
            this.data = UShortArrayOps.wrap(storageCopy);
        }
    }

    public final void append(short value) {
        // Uses the default-argument form of ensureCapacity, whose default is defined in
        // ArrayBuilderBase.
        ArrayBuilderBase.ensureCapacity$default(this, 0, 1, null);
        short[] data = this.data;
        int position = getPosition();
        // Size is bumped before the store, so the element lands at the old position.
        this.size = position + 1;
        UShortArrayOps.set(data, position, value);
    }

    public short[] toArray() {
        // Copies only the first getPosition() elements, dropping unused capacity.
        short[] storageCopy = Arrays.copyOf(this.data, getPosition());
        Intrinsics.checkNotNullExpressionValue(storageCopy, "copyOf(this, newSize)");
        return UShortArrayOps.wrap(storageCopy);
    }

    @Override // app.media.ArrayBuilderBase
    public Object build() {
        return UShortArrayOps.box(toArray());
    }
}
