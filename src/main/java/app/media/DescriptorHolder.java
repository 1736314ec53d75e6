/*
 * Combines MessageBase and MessageSource and narrows getDescriptor's return type to
 * TypeDescriptor.
 */
package app.media;

public interface DescriptorHolder extends MessageBase, MessageSource {
   @Override
   TypeDescriptor getDescriptor();
}
