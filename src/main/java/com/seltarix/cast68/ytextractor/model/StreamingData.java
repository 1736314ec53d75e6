/*
 * Holds one response's stream data as plain get/set pairs: an expiry count, two arrays of media
 * entries and a manifest URL string. Nothing is checked or copied between setter and getter.
 */
package com.seltarix.cast68.ytextractor.model;

public class StreamingData {
    private long expiresInSeconds;
    /**
     * Setters store the caller's array reference and getters return that same reference, so
     * changes made through either side are seen by both; an array never set stays null.
     */
    private YTMedia[] formats;
    private YTMedia[] adaptiveFormats;
    private String hlsManifestUrl;

    public YTMedia[] getAdaptiveFormats() {
        return this.adaptiveFormats;
    }

    public long getExpiresInSeconds() {
        return this.expiresInSeconds;
    }

    public YTMedia[] getFormats() {
        return this.formats;
    }

    public String getHlsManifestUrl() {
        return this.hlsManifestUrl;
    }

    public void setAdaptiveFormats(YTMedia[] adaptiveFormats) {
        this.adaptiveFormats = adaptiveFormats;
    }

    public void setExpiresInSeconds(long expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }

    public void setFormats(YTMedia[] formats) {
        this.formats = formats;
    }

    public void setHlsManifestUrl(String hlsManifestUrl) {
        this.hlsManifestUrl = hlsManifestUrl;
    }
}
