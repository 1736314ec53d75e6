/*
 * Holds one screen's reward show rules: an enable flag, a show frequency, a show time, a
 * first-time flag and a first-time count. It has the same field types as the open detail class.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * Show rules of one screen for reward ads.
 */
public class IKSdkProdRewardDetailDto {
    private String screenName;
    private Boolean enable;
    private Integer showAdFrequency;
    private Long timeShow;
    /**
     * As a primitive boolean, isFirstTime defaults to false and cannot be null, while the boxed
     * fields around it read null until set.
     */
    private boolean isFirstTime;
    /**
     * countFirstTime is an Integer, so unboxing it while unset throws NullPointerException. The
     * inter detail class holds a Boolean under this name.
     */
    private Integer countFirstTime;

    public IKSdkProdRewardDetailDto() {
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

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public Integer getCountFirstTime() {
        return countFirstTime;
    }

    public void setCountFirstTime(Integer countFirstTime) {
        this.countFirstTime = countFirstTime;
    }
}
