package com.seltarix.cast68.model;

import androidx.annotation.Keep;

/** The "id" object of a YouTube search result entry (ItemYoutube); no caller reads its fields. */
@Keep
public class IdModelTube {
    public IdModelTube() {
    }
}
