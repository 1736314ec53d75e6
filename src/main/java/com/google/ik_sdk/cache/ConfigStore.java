package com.google.ik_sdk.cache;

import app.media.az0;
import app.media.n23;
import app.media.qt5;
import app.media.xn0;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/* Cached configs, each held as a (timestamp, value) pair. */
public abstract class ConfigStore {
    public static qt5 adFormatConfig;
    public static qt5 bannerCollapseConfig;
    public static qt5 bannerConfig;
    public static qt5 dataOlcConfig;
    public static qt5 defaultConfig;
    public static qt5 gkConfig;
    public static qt5 interConfig;
    public static qt5 interDetailConfig;
    public static qt5 nativeConfig;
    public static qt5 nclConfig;
    public static qt5 openConfig;
    public static qt5 otherConfig;
    public static qt5 rewardConfig;
    public static qt5 userBillingConfig;
    public static qt5 widgetConfig;

    static {
        // Every slot starts stamped 0. Every value except defaultConfig starts as null, so readers
        // must handle null until a save action replaces the entry.
        Long zero = 0L;
        defaultConfig = new qt5(zero, xn0.j());
        widgetConfig = new qt5(zero, null);
        rewardConfig = new qt5(zero, null);
        interConfig = new qt5(zero, null);
        openConfig = new qt5(zero, null);
        nativeConfig = new qt5(zero, null);
        userBillingConfig = new qt5(zero, null);
        bannerConfig = new qt5(zero, null);
        gkConfig = new qt5(zero, null);
        dataOlcConfig = new qt5(zero, null);
        otherConfig = new qt5(zero, null);
        nclConfig = new qt5(zero, null);
        new HashMap<>();
        adFormatConfig = new qt5(zero, null);
        interDetailConfig = new qt5(zero, null);
        bannerCollapseConfig = new qt5(zero, null);
    }

    /**
     * Runs LoadConfigAction with the given slot and loader on Dispatchers.Default and suspends the
     * caller until it returns.
     */
    public static Object loadConfig(qt5 cache, n23 loader, az0 continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new LoadConfigAction(cache, loader, null), continuation);
    }
}
