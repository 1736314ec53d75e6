/*
 * Holds one screen's widget ad rules: the screen, an ad format string, enable and backup switches
 * and a reload time. All fields are boxed and read null until set.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * Widget ad rules of one screen.
 */
public class IKSdkProdWidgetDetailDto {
    private String screenName;
    private String adFormat;
    private Boolean enable;
    /**
     * enableBackup is kept apart from enable, and nothing here ties them, so backup may be true
     * while enable is false or null.
     */
    private Boolean enableBackup;
    private Long reloadTime;

    public IKSdkProdWidgetDetailDto() {
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEnableBackup() {
        return enableBackup;
    }

    public void setEnableBackup(Boolean enableBackup) {
        this.enableBackup = enableBackup;
    }

    public Long getReloadTime() {
        return reloadTime;
    }

    public void setReloadTime(Long reloadTime) {
        this.reloadTime = reloadTime;
    }
}
