/*
 * Wraps the per-screen open detail entries with a row id and a label. idAuto is an int reading 0
 * when unset, and the rest read null.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Per-screen open show rules (ik_prod_open_config).
 */
public class IKSdkProdOpenDto {
    private int idAuto;
    private String label;
    /**
     * getData returns the stored list, not a copy.
     */
    private List<IKSdkProdOpenDetailDto> data;

    public IKSdkProdOpenDto() {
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

    public List<IKSdkProdOpenDetailDto> getData() {
        return data;
    }

    public void setData(List<IKSdkProdOpenDetailDto> data) {
        this.data = data;
    }
}
