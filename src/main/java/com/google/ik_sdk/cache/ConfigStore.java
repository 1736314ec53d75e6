/*
 * Process-wide in-memory config cache. Each slot is a Pair of a boxed millisecond timestamp and a
 * value, and the slots are public static fields. The save actions in this package overwrite a slot
 * with the current time and the new DTO. loadConfig runs LoadConfigAction on a background
 * dispatcher with one slot and a loader.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/* Cached configs, each held as a (timestamp, value) pair. */
public abstract class ConfigStore {
    public static Pair adFormatConfig;
    public static Pair bannerCollapseConfig;
    public static Pair bannerConfig;
    public static Pair dataOlcConfig;
    public static Pair defaultConfig;
    public static Pair gkConfig;
    public static Pair interConfig;
    public static Pair interDetailConfig;
    public static Pair nativeConfig;
    public static Pair nclConfig;
    public static Pair openConfig;
    public static Pair otherConfig;
    public static Pair rewardConfig;
    public static Pair userBillingConfig;
    public static Pair widgetConfig;

    static {
        // Every slot starts with timestamp 0, so a slot with timestamp 0 has not been written
        // since class load. Each value is null except defaultConfig, which starts as an empty
        // list, so readers of that slot never see null at start.
        Long zero = 0L;
        defaultConfig = new Pair(zero, CollectionsKt.emptyList());
        widgetConfig = new Pair(zero, null);
        rewardConfig = new Pair(zero, null);
        interConfig = new Pair(zero, null);
        openConfig = new Pair(zero, null);
        nativeConfig = new Pair(zero, null);
        userBillingConfig = new Pair(zero, null);
        bannerConfig = new Pair(zero, null);
        gkConfig = new Pair(zero, null);
        dataOlcConfig = new Pair(zero, null);
        otherConfig = new Pair(zero, null);
        nclConfig = new Pair(zero, null);
        new HashMap<>();
        adFormatConfig = new Pair(zero, null);
        interDetailConfig = new Pair(zero, null);
        bannerCollapseConfig = new Pair(zero, null);
    }

    /**
     * Suspends the caller while LoadConfigAction runs on Dispatchers.Default with the given slot
     * and loader. withContext returns that action's result, or COROUTINE_SUSPENDED when the caller
     * must wait for it.
     */
    public static Object loadConfig(Pair cache, Function1 loader, ContinuationImpl continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new LoadConfigAction(cache, loader, null), continuation);
    }
}
