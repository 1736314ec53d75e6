package app.media;

/**
 * One of the two sides a DescriptorHolder joins (kotlinx.serialization's SerializationStrategy under
 * another name); both describe their type with a TypeDescriptor.
 */
public interface MessageBase {
    TypeDescriptor getDescriptor();
}
