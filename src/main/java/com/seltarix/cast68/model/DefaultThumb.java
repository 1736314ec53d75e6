package com.seltarix.cast68.model;

import androidx.annotation.Keep;

/** One thumbnail size ("medium") of a YouTube search result (ThumbnailsTube); no caller reads its fields. */
@Keep
public class DefaultThumb {
    public DefaultThumb() {
    }
}
