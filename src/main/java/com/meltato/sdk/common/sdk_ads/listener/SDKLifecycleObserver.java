/*
 * Relays every AndroidX lifecycle event of an observed LifecycleOwner to one LifecycleCallback, so
 * the callback can be added to a Lifecycle without implementing DefaultLifecycleObserver itself.
 * Each of the six overrides first runs the interface's default body and then calls the callback
 * method of the same name with the same owner, in the order the Lifecycle dispatches events.
 */
package com.meltato.sdk.common.sdk_ads.listener;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.support.common.LifecycleCallback;

import org.jetbrains.annotations.NotNull;

public final class SDKLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Set once in the constructor and never replaced; it is the only state, and every event goes
     * to it.
     */
    @NotNull
    public final LifecycleCallback callback;

    public SDKLifecycleObserver(@NotNull LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        this.callback.onCreate(owner);
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        this.callback.onDestroy(owner);
    }

    @Override
    public void onPause(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        this.callback.onPause(owner);
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        this.callback.onResume(owner);
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        this.callback.onStart(owner);
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        this.callback.onStop(owner);
    }
}
