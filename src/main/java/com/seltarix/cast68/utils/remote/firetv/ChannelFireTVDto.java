/*
 * Holds an activity name, a name, a package name and an int img, set through the four-argument
 * constructor and readable only through getters.
 */
package com.seltarix.cast68.utils.remote.firetv;

public class ChannelFireTVDto {
    private String activityName;
    private String name;
    private String packageName;
    private int img;

    /**
     * Leaves the Strings null and img zero, and with no setters such an instance keeps those
     * values.
     */
    public ChannelFireTVDto() {
    }

    public ChannelFireTVDto(String activityName, String name, String packageName, int img) {
        this.activityName = activityName;
        this.name = name;
        this.packageName = packageName;
        this.img = img;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
