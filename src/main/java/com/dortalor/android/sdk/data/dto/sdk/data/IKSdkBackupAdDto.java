/*
 * Keeps one backup IKAdapterDto per format in eight slots: inter, banner, open, reward,
 * bannerInline, mrec, bannerCollapse and nativeAd. Each slot is set and read on its own through
 * its setter and getter. A slot left unset reads null, and each getter returns the stored adapter
 * object rather than a copy.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * Backup ad units per format (ik_sdk_backup_config).
 */
public class IKSdkBackupAdDto {
    /**
     * Here idAuto is a boxed Integer, unlike the int idAuto of the per-format config classes, so
     * it reads null rather than 0 when unset.
     */
    private Integer idAuto;
    private IKAdapterDto inter;
    private IKAdapterDto banner;
    private IKAdapterDto open;
    private IKAdapterDto reward;
    private IKAdapterDto bannerInline;
    private IKAdapterDto mrec;
    private IKAdapterDto bannerCollapse;
    /**
     * native is a reserved word in Java, so this slot cannot carry that bare name.
     */
    private IKAdapterDto nativeAd;

    public IKSdkBackupAdDto() {
    }

    public Integer getIdAuto() {
        return idAuto;
    }

    public void setIdAuto(Integer idAuto) {
        this.idAuto = idAuto;
    }

    public IKAdapterDto getInter() {
        return inter;
    }

    public void setInter(IKAdapterDto inter) {
        this.inter = inter;
    }

    public IKAdapterDto getBanner() {
        return banner;
    }

    public void setBanner(IKAdapterDto banner) {
        this.banner = banner;
    }

    public IKAdapterDto getOpen() {
        return open;
    }

    public void setOpen(IKAdapterDto open) {
        this.open = open;
    }

    public IKAdapterDto getReward() {
        return reward;
    }

    public void setReward(IKAdapterDto reward) {
        this.reward = reward;
    }

    public IKAdapterDto getBannerInline() {
        return bannerInline;
    }

    public void setBannerInline(IKAdapterDto bannerInline) {
        this.bannerInline = bannerInline;
    }

    public IKAdapterDto getMrec() {
        return mrec;
    }

    public void setMrec(IKAdapterDto mrec) {
        this.mrec = mrec;
    }

    public IKAdapterDto getBannerCollapse() {
        return bannerCollapse;
    }

    public void setBannerCollapse(IKAdapterDto bannerCollapse) {
        this.bannerCollapse = bannerCollapse;
    }

    public IKAdapterDto getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(IKAdapterDto nativeAd) {
        this.nativeAd = nativeAd;
    }
}
