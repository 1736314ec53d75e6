/*
 * Binds a screen name to an ad format, a network and a show priority, together with the list of
 * adapters that screen draws on. Every field is an object that reads null until its setter runs.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Screen-specific ad config entry: the adapters a screen loads from and their priority.
 */
public class IKMapScreenDto {
    private String screenName;
    private String adFormat;
    private String adNetwork;
    private Integer showPriority;
    /**
     * getData returns the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    private List<IKAdapterDto> data;

    public IKMapScreenDto() {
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

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public Integer getShowPriority() {
        return showPriority;
    }

    public void setShowPriority(Integer showPriority) {
        this.showPriority = showPriority;
    }

    public List<IKAdapterDto> getData() {
        return data;
    }

    public void setData(List<IKAdapterDto> data) {
        this.data = data;
    }
}
