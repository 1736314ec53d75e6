/*
 * Wraps a list of per-screen inter detail entries under a row id and a label. idAuto is an int
 * that reads 0 when unset.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Per-screen inter show rules (ik_prod_inter_config).
 */
public class IKSdkProdInterDto {
    private int idAuto;
    private String label;
    /**
     * getData returns the stored list, so edits made through it change this object.
     */
    private List<IKSdkProdInterDetailDto> data;

    public IKSdkProdInterDto() {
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

    public List<IKSdkProdInterDetailDto> getData() {
        return data;
    }

    public void setData(List<IKSdkProdInterDetailDto> data) {
        this.data = data;
    }
}
