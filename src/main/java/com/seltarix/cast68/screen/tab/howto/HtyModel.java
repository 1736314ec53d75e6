/*
 * Holds a message string and an int image value, both set only by the constructor and read back
 * through two getters.
 */
package com.seltarix.cast68.screen.tab.howto;

public class HtyModel {
    private String message;
    private int image;

    public HtyModel(String message, int image) {
        this.message = message;
        this.image = image;
    }


    public int getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }
}
