package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * One ad network in an ad config: whether it is enabled, its priority and its ad units.
 */
public class IKAdapterDto {
    private String adNetwork;
    private Boolean enable;
    private Boolean enablePreload;
    private Integer showPriority;
    private String appKey;
    private String label;
    private List<IKAdUnitDto> adData;

    public IKAdapterDto() {
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public boolean getEnable() {
        return enable != null && enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEnablePreload() {
        return enablePreload;
    }

    public void setEnablePreload(Boolean enablePreload) {
        this.enablePreload = enablePreload;
    }

    public Integer getShowPriority() {
        return showPriority;
    }

    public void setShowPriority(Integer showPriority) {
        this.showPriority = showPriority;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public List<IKAdUnitDto> getAdData() {
        return adData;
    }

    public void setAdData(List<IKAdUnitDto> adData) {
        this.adData = adData;
    }

    /**
     * The first ad unit, or null when there is none.
     */
    /** Where the adapter's ads are used, e.g. "inapp". */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public IKAdUnitDto getSingle() {
        return adData == null || adData.isEmpty() ? null : adData.get(0);
    }
}
