/*
 * A plain bean for the per-screen widget show rules, holding an auto id, a label and a list of
 * detail entries; nothing here checks or defaults the values, so each stays null or 0 until its
 * setter runs.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Per-screen widget show rules (ik_prod_widget_config).
 */
public class IKSdkProdWidgetDto {
    private int idAuto;
    private String label;
    private List<IKSdkProdWidgetDetailDto> data;

    public IKSdkProdWidgetDto() {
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

    public List<IKSdkProdWidgetDetailDto> getData() {
        return data;
    }

    public void setData(List<IKSdkProdWidgetDetailDto> data) {
        this.data = data;
    }
}
