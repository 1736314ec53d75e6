package com.seltarix.cast68.model;

import androidx.annotation.Keep;

/**
 * One image found by the web image search: its title, thumbnail address and full-size address.
 * isSelected marks the item highlighted in the cast screen's thumbnail strip.
 */
@Keep
public class PhotoOnlineModel {
    private String imageName;
    private String thumbURL;
    private String imageURL;
    public boolean isSelected;

    public PhotoOnlineModel() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getThumbURL() {
        return thumbURL;
    }

    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
