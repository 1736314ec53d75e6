/*
 * Holds an album name and its list of AudioModel songs, set through the constructor or the
 * setters. The list is kept by reference, so changes made to the list returned by getArrSong show
 * up in the model.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class AudioAlbumModel {
    private String nameAlbum;
    private ArrayList<AudioModel> arrSong;

    public AudioAlbumModel() {
    }

    public AudioAlbumModel(String nameAlbum, ArrayList<AudioModel> arrSong) {
        this.nameAlbum = nameAlbum;
        this.arrSong = arrSong;
    }

    public ArrayList<AudioModel> getArrSong() {
        return arrSong;
    }

    public String getNameAlbum() {
        return nameAlbum;
    }

    public void setArrSong(ArrayList<AudioModel> arrSong) {
        this.arrSong = arrSong;
    }

    public void setNameAlbum(String nameAlbum) {
        this.nameAlbum = nameAlbum;
    }
}
