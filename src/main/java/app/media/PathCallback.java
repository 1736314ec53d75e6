package app.media;

/** Receives the file path (or address) an ImageLoader step produced. */
public interface PathCallback {
    void onPathReady(String path);
}
