/*
 * Holds the settings for the first ad: a primary format and network, a backup format with its own
 * switch, five timing values and four further boolean switches. Every field except idAuto is a
 * boxed type, so anything the config omits reads null rather than false or 0.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

/**
 * Config of the first ad the app shows at start (ik_prod_first_config).
 */
public class IKSdkFirstAdDto {
    private int idAuto;
    private String adFormat;
    private String adNetwork;
    /**
     * backupAdFormat is a format name string kept apart from adFormat. backupAdEnable is its
     * switch and reads null when unset.
     */
    private String backupAdFormat;
    private Boolean backupAdEnable;
    /**
     * None of the five Long timings has a unit fixed in this class, and any of them left null
     * throws NullPointerException if unboxed into a long.
     */
    private Long timeOut;
    private Long timeExtend;
    private Long timeReload;
    private Long timeOutSoon;
    /**
     * timeOutWaitLoading pairs with enableTimeOutWaitLoading below, but the class keeps them
     * independent, so a timeout may be present while its switch is null or false.
     */
    private Long timeOutWaitLoading;
    private Boolean enableTimeOutWaitLoading;
    /**
     * disableAd and disableDataLocal are phrased as negatives, so true turns the feature off. A
     * null value stays neither true nor false until a caller picks a default.
     */
    private Boolean disableAd;
    private Boolean disableDataLocal;
    private Boolean enableBid;

    public IKSdkFirstAdDto() {
    }

    public int getIdAuto() {
        return idAuto;
    }

    public void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public String getBackupAdFormat() {
        return backupAdFormat;
    }

    public void setBackupAdFormat(String backupAdFormat) {
        this.backupAdFormat = backupAdFormat;
    }

    public Boolean getBackupAdEnable() {
        return backupAdEnable;
    }

    public void setBackupAdEnable(Boolean backupAdEnable) {
        this.backupAdEnable = backupAdEnable;
    }

    public Long getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(Long timeOut) {
        this.timeOut = timeOut;
    }

    public Long getTimeExtend() {
        return timeExtend;
    }

    public void setTimeExtend(Long timeExtend) {
        this.timeExtend = timeExtend;
    }

    public Long getTimeReload() {
        return timeReload;
    }

    public void setTimeReload(Long timeReload) {
        this.timeReload = timeReload;
    }

    public Long getTimeOutSoon() {
        return timeOutSoon;
    }

    public void setTimeOutSoon(Long timeOutSoon) {
        this.timeOutSoon = timeOutSoon;
    }

    public Long getTimeOutWaitLoading() {
        return timeOutWaitLoading;
    }

    public void setTimeOutWaitLoading(Long timeOutWaitLoading) {
        this.timeOutWaitLoading = timeOutWaitLoading;
    }

    public Boolean getEnableTimeOutWaitLoading() {
        return enableTimeOutWaitLoading;
    }

    public void setEnableTimeOutWaitLoading(Boolean enableTimeOutWaitLoading) {
        this.enableTimeOutWaitLoading = enableTimeOutWaitLoading;
    }

    public Boolean getDisableAd() {
        return disableAd;
    }

    public void setDisableAd(Boolean disableAd) {
        this.disableAd = disableAd;
    }

    public Boolean getDisableDataLocal() {
        return disableDataLocal;
    }

    public void setDisableDataLocal(Boolean disableDataLocal) {
        this.disableDataLocal = disableDataLocal;
    }

    public Boolean getEnableBid() {
        return enableBid;
    }

    public void setEnableBid(Boolean enableBid) {
        this.enableBid = enableBid;
    }
}
