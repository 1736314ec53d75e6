/*
 * Wraps a list of per-screen detail entries with a row id and a label. idAuto is a primitive int
 * that reads 0 until set, while label and data read null.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Custom native config per screen (ik_sdk_custom_ncl_config).
 */
public class IKSdkCustomNCLDto {
    private int idAuto;
    private String label;
    /**
     * getData returns the stored list itself, not a copy.
     */
    private List<IKSdkCustomNCLDetailDto> data;

    public IKSdkCustomNCLDto() {
    }

    public int getIdAuto() {
        return idAuto;
    }

    public void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<IKSdkCustomNCLDetailDto> getData() {
        return data;
    }

    public void setData(List<IKSdkCustomNCLDetailDto> data) {
        this.data = data;
    }
}
