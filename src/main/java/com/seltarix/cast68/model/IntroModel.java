/*
 * Plain holder for one intro entry: a name, an intro text and an int image value, filled through
 * either constructor or the setters. The @Keep annotation tells the shrinker to keep this class
 * and its members.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

@Keep
public class IntroModel {
    /**
     * Stored as a plain int; the class puts no range or check on it.
     */
    private int image;
    private String intro;
    private String name;

    /**
     * No-argument constructor leaves both strings null and image at 0 until the setters run.
     */
    public IntroModel() {
    }

    public int getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Note the argument order, name then intro then image, which differs from the field order
     * above.
     */
    public IntroModel(String name, String intro, int image) {
        this.name = name;
        this.intro = intro;
        this.image = image;
    }
}
