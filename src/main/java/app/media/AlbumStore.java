package app.media;

import com.seltarix.cast68.model.PhotoAlbum;

import java.util.ArrayList;
import java.util.List;

/**
 * The albums the photo or video screen last loaded. Each album page (MediaAlbumFragment) gets only
 * its index and reads its photos from here.
 */
public final class AlbumStore {
    public static final AlbumStore instance = new AlbumStore();
    public static List<PhotoAlbum> albums = new ArrayList<>();

    public void saveAlbums(List<PhotoAlbum> list) {
        albums = new ArrayList<>(list);
    }
}
