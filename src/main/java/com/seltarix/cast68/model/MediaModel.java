/*
 * A Parcelable record of one local photo or video, so it can be put into Intents and Bundles. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: id, title,
 * photoUri, path, albumName, duration, then isSelected. A field added to one of them must go into
 * the other at the same position. The convenience constructors leave id and albumName unset, and
 * the four-argument one chains to the three-argument one before setting the duration.
 */
package com.seltarix.cast68.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One photo or video on the phone: its MediaStore id, title, file path, album (bucket) name and,
 * for videos, the duration in ms. isSelected marks the item highlighted in the cast screen's
 * thumbnail strip.
 */
@Keep
public class MediaModel implements Parcelable {
    private int id;
    private String title;
    private String photoUri;
    private String path;
    private String albumName;
    private long duration;
    /**
     * Public and mutable, and also written to the parcel, so a copy passed between screens keeps
     * its highlight.
     */
    public boolean isSelected;

    public MediaModel() {
    }

    public MediaModel(String title, String photoUri, String path) {
        this.title = title;
        this.photoUri = photoUri;
        this.path = path;
    }

    public MediaModel(String title, String photoUri, String path, long duration) {
        this(title, photoUri, path);
        this.duration = duration;
    }

    protected MediaModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        photoUri = in.readString();
        path = in.readString();
        albumName = in.readString();
        duration = in.readLong();
        // The flag is sent as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isSelected = in.readByte() != 0;
    }

    /**
     * The framework finds this static CREATOR field by name to rebuild instances; newArray gives
     * it typed arrays for parcelled lists.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(photoUri);
        dest.writeString(path);
        dest.writeString(albumName);
        dest.writeLong(duration);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The file path of the photo or video (MediaStore's _data column). */
    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
