/*
 * Pairs a screen name with an enable flag and a load timeout. All three are object types, so each
 * reads null until its setter runs.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * Custom native config of one screen.
 */
public class IKSdkCustomNCLDetailDto {
    private String screenName;
    private Boolean enable;
    /**
     * getEnable and getTimeOutLoad return the boxed value as stored, so a caller unboxing an unset
     * one gets NullPointerException.
     */
    private Long timeOutLoad;

    public IKSdkCustomNCLDetailDto() {
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getTimeOutLoad() {
        return timeOutLoad;
    }

    public void setTimeOutLoad(Long timeOutLoad) {
        this.timeOutLoad = timeOutLoad;
    }
}
