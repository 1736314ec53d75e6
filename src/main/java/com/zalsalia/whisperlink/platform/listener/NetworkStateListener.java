package com.zalsalia.whisperlink.platform.listener;

/**
 * EventManager keeps the registered listeners of this kind in their own set.
 */
public interface NetworkStateListener extends EventListener {
}
