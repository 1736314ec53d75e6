/*
 * A mutable holder for one loaded ad and what is kept beside it. Each field has a getter and a
 * setter, and none of them checks or converts its input.
 */
package com.dortalor.android.sdk.data.dto.sdk;

import java.util.UUID;

/**
 * A loaded ad waiting to be shown: the network's ad object, its unit, its priorities and the
 * listener its show events go to.
 */
public class IKSdkBaseLoadedAd {
    private String unitId;
    private Object loadedAd;
    private int adPriority;
    private int showPriority;
    private String adNetwork;
    private String adFormat;
    /**
     * Stamped with the wall-clock time at construction; setLastTimeLoaded can overwrite it.
     */
    private long lastTimeLoaded = System.currentTimeMillis();
    /**
     * A fresh random id for each instance, so two ads loaded for the same unit can still be told
     * apart.
     */
    private String uuid = UUID.randomUUID().toString();
    /**
     * Untyped, so whoever reads it has to cast it to the listener type it expects; removeListener
     * sets it back to null.
     */
    private Object listener;
    /**
     * Starts false; the class only stores this flag and never acts on it itself.
     */
    private boolean isRemove;

    /**
     * Network, format and listener stay null until their setters run.
     */
    public IKSdkBaseLoadedAd(String unitId, Object loadedAd, int adPriority, int showPriority) {
        this.unitId = unitId;
        this.loadedAd = loadedAd;
        this.adPriority = adPriority;
        this.showPriority = showPriority;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Object getLoadedAd() {
        return loadedAd;
    }

    public void setLoadedAd(Object loadedAd) {
        this.loadedAd = loadedAd;
    }

    public int getAdPriority() {
        return adPriority;
    }

    public void setAdPriority(int adPriority) {
        this.adPriority = adPriority;
    }

    public int getShowPriority() {
        return showPriority;
    }

    public void setShowPriority(int showPriority) {
        this.showPriority = showPriority;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public long getLastTimeLoaded() {
        return lastTimeLoaded;
    }

    public void setLastTimeLoaded(long lastTimeLoaded) {
        this.lastTimeLoaded = lastTimeLoaded;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getListener() {
        return listener;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        this.isRemove = remove;
    }
}
