/*
 * Gson-mapped item that pairs a "snippet" JSON object, parsed into SnippetTube, with an "id"
 * object, parsed into IdModelTube. @SerializedName keeps these keys matched even if field names
 * change, and a missing key leaves its field null.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ItemYoutube {
    @SerializedName(value = "snippet")
    private SnippetTube snippet;
    @SerializedName(value = "id")
    private IdModelTube id;

    public ItemYoutube() {
    }

    public ItemYoutube(SnippetTube snippet, IdModelTube id) {
        this.snippet = snippet;
        this.id = id;
    }

    public IdModelTube getId() {
        return id;
    }

    public SnippetTube getSnippet() {
        return snippet;
    }

    public void setId(IdModelTube id) {
        this.id = id;
    }

    public void setSnippet(SnippetTube snippet) {
        this.snippet = snippet;
    }
}
