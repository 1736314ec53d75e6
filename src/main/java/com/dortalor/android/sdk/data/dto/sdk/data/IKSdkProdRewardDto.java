/*
 * Groups the per-screen reward detail entries under a row id and a label. idAuto is a primitive
 * int that reads 0 before it is set.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.List;

/**
 * Per-screen reward show rules (ik_prod_reward_config).
 */
public class IKSdkProdRewardDto {
    private int idAuto;
    private String label;
    /**
     * getData hands back the stored list itself.
     */
    private List<IKSdkProdRewardDetailDto> data;

    public IKSdkProdRewardDto() {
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

    public List<IKSdkProdRewardDetailDto> getData() {
        return data;
    }

    public void setData(List<IKSdkProdRewardDetailDto> data) {
        this.data = data;
    }
}
