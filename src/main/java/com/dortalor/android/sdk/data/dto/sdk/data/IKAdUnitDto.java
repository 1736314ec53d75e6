/*
 * Holds one ad unit's id, cache size, priority and label as mutable fields, filled through setters
 * after the no-argument constructor.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * One ad unit of a network in the remote ad config.
 */
public class IKAdUnitDto {
    private String adUnitId;
    /**
     * cacheSize and adPriority are boxed Integers that stay null until set, so unboxing either
     * getter into an int throws NullPointerException when a value is missing.
     */
    private Integer cacheSize;
    private Integer adPriority;
    private String label;

    public IKAdUnitDto() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public Integer getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(Integer cacheSize) {
        this.cacheSize = cacheSize;
    }

    public Integer getAdPriority() {
        return adPriority;
    }

    public void setAdPriority(Integer adPriority) {
        this.adPriority = adPriority;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
