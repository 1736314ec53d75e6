package com.zalsalia.whisperlink.platform;

/**
 * The context a platform implementation is built from; WPPlatform is typed by it.
 */
public interface PlatformContext {
}
