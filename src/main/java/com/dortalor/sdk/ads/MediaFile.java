/*
 * Mutable record for one media file entry: its URL is in value, alongside id, delivery, MIME type,
 * bitrate, pixel width and height, scaling flags and API framework, all set through setters.
 * Width, height and bitrate are BigInteger and every field starts null. MediaPicker reads type,
 * width, height and value to filter and rank entries, so an entry missing any of these is dropped
 * there.
 */
package com.dortalor.sdk.ads;

import java.math.BigInteger;

public final class MediaFile {
    public BigInteger bitrate;
    /**
     * Readers convert width and height with intValue, which keeps only the low 32 bits of a larger
     * value.
     */
    public BigInteger height;
    public String id;
    public String type;
    public BigInteger width;
    public String value = null;
    public String delivery = null;
    public Boolean scalable = null;
    public Boolean maintainAspectRatio = null;
    public String apiFramework = null;

    public final String getValue() {
        return this.value;
    }

    public final void setApiFramework(String str) {
        this.apiFramework = str;
    }

    public final void setBitrate(BigInteger bigInteger) {
        this.bitrate = bigInteger;
    }

    public final void setDelivery(String str) {
        this.delivery = str;
    }

    public final void setHeight(BigInteger bigInteger) {
        this.height = bigInteger;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setMaintainAspectRatio(Boolean bool) {
        this.maintainAspectRatio = bool;
    }

    public final void setScalable(Boolean bool) {
        this.scalable = bool;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setValue(String str) {
        this.value = str;
    }

    public final void setWidth(BigInteger bigInteger) {
        this.width = bigInteger;
    }

    @Override
    public final String toString() {
        // Lists all ten fields, including nulls, as "null".
        return "MediaFile [value=" + this.value + ", id=" + this.id + ", delivery=" + this.delivery + ", type=" + this.type + ", bitrate=" + this.bitrate + ", width=" + this.width + ", height=" + this.height + ", scalable=" + this.scalable + ", maintainAspectRatio=" + this.maintainAspectRatio + ", apiFramework=" + this.apiFramework + "]";
    }
}
