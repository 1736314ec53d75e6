/*
 * Turns a JSON array of image entries into DriveImage objects holding a link, a title and a
 * thumbnail link read from each entry's nested "image" object. parseArray builds one instance per
 * array element and leaves field reading to the constructor. Parse errors are printed rather than
 * thrown, so callers always get a list back.
 */
package com.seltarix.cast68.screen.tab.photoonl;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DriveImage implements Serializable {
    public static final Companion Companion = new Companion();
    public String link;
    public String thumbnail;
    public String title;

    public static final class Companion {
        public Companion() {
        }

        /**
         * An element that is not a JSON object makes getJSONObject throw, and only that element is
         * skipped. The result can therefore be shorter than the input array.
         */
        public final ArrayList<DriveImage> parseArray(JSONArray jSONArray) {
            ArrayList<DriveImage> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    arrayList.add(new DriveImage(jSONObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return arrayList;
        }
    }

    /**
     * Keys are read in the order link, title, thumbnail, and the first missing key stops the rest.
     * For example, without "title" the link is set while title and thumbnail stay null.
     */
    public DriveImage(JSONObject jSONObject) {
        try {
            this.link = jSONObject.getString("link");
            this.title = jSONObject.getString("title");
            this.thumbnail = jSONObject.getJSONObject("image").getString("thumbnailLink");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }
}
