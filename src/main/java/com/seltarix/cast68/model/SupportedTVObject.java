/*
 * Holds three int values, thumb, name and des, set together by the one constructor and later
 * replaceable one at a time through the setters.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

@Keep
public class SupportedTVObject {
    private int thumb;
    /**
     * Despite the name this is an int, not a String, like des below.
     */
    private int name;
    private int des;

    public SupportedTVObject(int thumb, int name, int des) {
        this.thumb = thumb;
        this.name = name;
        this.des = des;
    }

    public int getDes() {
        return des;
    }

    public int getName() {
        return name;
    }

    public int getThumb() {
        return thumb;
    }

    public void setDes(int des) {
        this.des = des;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setThumb(int thumb) {
        this.thumb = thumb;
    }
}
