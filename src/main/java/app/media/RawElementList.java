package app.media;

import java.util.List;

import com.google.protobuf.ByteString;

/**
 * A List that also exposes elements as they are stored, can attach a ByteString, and can produce
 * a snapshot.
 */
public interface RawElementList extends List {
    /**
     * Returns the element at the given index as it is stored.
     */
    Object getRaw(int index);

    /**
     * Returns the underlying elements.
     *
     * @return the underlying elements
     */
    List getUnderlyingElements();

    void attach(ByteString pool);

    RawElementList snapshot();
}
