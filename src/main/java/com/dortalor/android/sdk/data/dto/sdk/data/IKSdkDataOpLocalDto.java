/*
 * Carries the same load mode, queue limit, label, adapters and per-screen map as IKSdkOpenDto,
 * plus validDate. validDate is kept as a String, so no date parsing happens in this class.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Locally cached open-ad config with the date until which it is valid (ik_sdk_data_o_lc).
 */
public class IKSdkDataOpLocalDto {
    private int idAuto;
    /**
     * validDate is stored and returned verbatim, and nothing in this class parses it, checks its
     * format or compares it with the current date.
     */
    private String validDate;
    private String loadMode;
    private Integer maxQueue;
    private String label;
    private List<IKAdapterDto> adapters;
    /**
     * Both list getters return the stored references, so callers share those lists with this
     * object.
     */
    private List<IKMapScreenDto> mapScreen;

    public IKSdkDataOpLocalDto() {
    }

    public int getIdAuto() {
        return idAuto;
    }

    public void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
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
