/*
 * A plain holder for one song's metadata, filled through setters and read through getters. @Keep
 * stops the code shrinker from removing or renaming the class and its members. The no-argument
 * constructor leaves the strings null and the duration 0 until each setter is called.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

/**
 * One song on the phone as MediaHelper.queryAudioFiles reads it: title, album, artist, file path
 * and duration in ms.
 */
@Keep
public class AudioModel {
    private String songTitle;
    private String songAlbum;
    private String songArtist;
    private String songPath;
    /**
     * Holds 0 when the source gave no duration, so a formatter would show a zero length rather
     * than fail.
     */
    private long duration;

    public AudioModel() {
    }

    public String getSongTitle() {
        return songTitle;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public String getSongAlbum() {
        return songAlbum;
    }

    public void setSongAlbum(String songAlbum) {
        this.songAlbum = songAlbum;
    }

    public String getSongArtist() {
        return songArtist;
    }

    public void setSongArtist(String songArtist) {
        this.songArtist = songArtist;
    }

    public String getSongPath() {
        return songPath;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
