/*
 * Groups a TV name with a list of Connect SDK ConnectableDevice entries, both replaceable through
 * setters.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;

@Keep
public class TVObject {
    private String tvName;
    /**
     * The only constructor overwrites this empty list with the argument it receives, so arrType is
     * null whenever null is passed in.
     */
    private ArrayList<ConnectableDevice> arrType = new ArrayList<>();

    public TVObject(String tvName, ArrayList<ConnectableDevice> arrType) {
        this.tvName = tvName;
        this.arrType = arrType;
    }

    public ArrayList<ConnectableDevice> getArrType() {
        return arrType;
    }

    public String getTvName() {
        return tvName;
    }

    public void setArrType(ArrayList<ConnectableDevice> arrType) {
        this.arrType = arrType;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }
}
