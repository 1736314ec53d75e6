package com.seltarix.cast68.ytextractor.model;

/**
 * One stream of a video as the site's player lists it: its format number (itag, 0 when the site
 * has none), MIME type, quality label, size and direct address.
 */
public class YTMedia {
    private int itag;
    private String mimeType;
    private String qualityLabel;
    private int width;
    private int height;
    private String url;

    public YTMedia() {
    }

    public YTMedia(int itag, String mimeType, String qualityLabel, int width, int height, String url) {
        this.itag = itag;
        this.mimeType = mimeType;
        this.qualityLabel = qualityLabel;
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public int getItag() {
        return itag;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }
}
