/*
 * Holds one screen's inter show rules: an enable flag, a show frequency, a show time and two
 * first-time flags. All are boxed types that read null until set.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * Show rules of one screen for inter ads.
 */
public class IKSdkProdInterDetailDto {
    private String screenName;
    private Boolean enable;
    private Integer showAdFrequency;
    private Long timeShow;
    /**
     * Unlike the open and reward detail classes, isFirstTime here is a boxed Boolean, and
     * isFirstTime() returns it as is. Unboxing an unset value therefore throws
     * NullPointerException.
     */
    private Boolean isFirstTime;
    /**
     * countFirstTime is a Boolean here but an Integer in the open and reward detail classes.
     */
    private Boolean countFirstTime;

    public IKSdkProdInterDetailDto() {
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

    public Integer getShowAdFrequency() {
        return showAdFrequency;
    }

    public void setShowAdFrequency(Integer showAdFrequency) {
        this.showAdFrequency = showAdFrequency;
    }

    public Long getTimeShow() {
        return timeShow;
    }

    public void setTimeShow(Long timeShow) {
        this.timeShow = timeShow;
    }

    public Boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(Boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public Boolean getCountFirstTime() {
        return countFirstTime;
    }

    public void setCountFirstTime(Boolean countFirstTime) {
        this.countFirstTime = countFirstTime;
    }
}
