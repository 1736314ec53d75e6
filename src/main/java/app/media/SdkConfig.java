/*
 * Describes a configured source through its priority, name and SourceDescriptor.
 */
package app.media;

public interface SdkConfig {
    int getPriority();

    String getName();

    SourceDescriptor getSource();
}
