/*
 * Gathers one format's load mode, maxQueue limit, label, network adapters and screen map as plain
 * fields, set one by one after construction. The other per-format config classes share the same
 * shape.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Cached ad config of one format (a row of its ik_sdk config table).
 */
public class IKSdkBannerCollapseDto {
    /**
     * As a primitive int, idAuto reads 0 until setIdAuto runs, whereas maxQueue, being an Integer,
     * reads null.
     */
    private int idAuto;
    private String loadMode;
    private Integer maxQueue;
    private String label;
    private List<IKAdapterDto> adapters;
    /**
     * Each mapScreen entry has its own adapter list, kept apart from the adapters field.
     */
    private List<IKMapScreenDto> mapScreen;

    public IKSdkBannerCollapseDto() {
    }

    public int getIdAuto() {
        return idAuto;
    }

    public void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public String getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(String loadMode) {
        this.loadMode = loadMode;
    }

    public Integer getMaxQueue() {
        return maxQueue;
    }

    public void setMaxQueue(Integer maxQueue) {
        this.maxQueue = maxQueue;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<IKAdapterDto> getAdapters() {
        return adapters;
    }

    public void setAdapters(List<IKAdapterDto> adapters) {
        this.adapters = adapters;
    }

    public List<IKMapScreenDto> getMapScreen() {
        return mapScreen;
    }

    public void setMapScreen(List<IKMapScreenDto> mapScreen) {
        this.mapScreen = mapScreen;
    }
}
