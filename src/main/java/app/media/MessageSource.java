package app.media;

/**
 * One of the two sides a DescriptorHolder joins (kotlinx.serialization's DeserializationStrategy under
 * another name); both describe their type with a TypeDescriptor.
 */
public interface MessageSource {
    TypeDescriptor getDescriptor();
}
