package com.zalsalia.whisperlink.platform.listener;

/**
 * What EventManager.registerListener takes; the listener kinds it implements decide which events
 * it gets.
 */
public interface EventListener {
}
