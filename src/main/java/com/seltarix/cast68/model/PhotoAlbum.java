/*
 * Describes one photo album: an id, a name, a cover URI and a list of MediaModel items, plus a
 * public selection flag that callers toggle directly.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class PhotoAlbum {
    private int id;
    private String name;
    private String coverUri;
    private ArrayList<MediaModel> albumPhotos;
    /**
     * Public and mutable, so it is read and written without accessors. It is false when the object
     * is created.
     */
    public boolean isSelected;

    public PhotoAlbum() {
    }

    public ArrayList<MediaModel> getAlbumPhotos() {
        // Creates an empty list on first access, so callers never get null from this getter and
        // can add to the returned list directly. After setAlbumPhotos(null), the next call creates
        // a fresh list.
        if (albumPhotos == null){
            albumPhotos = new ArrayList<>();
        }
        return albumPhotos;
    }

    public PhotoAlbum(int id, String name, String coverUri, ArrayList<MediaModel> albumPhotos) {
        this.id = id;
        this.name = name;
        this.coverUri = coverUri;
        this.albumPhotos = albumPhotos;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAlbumPhotos(ArrayList<MediaModel> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
