package app.media;

/**
 * Where a ResourceEntry is read from: its path.
 */
public class ResourceSource {
    public String path;
}
