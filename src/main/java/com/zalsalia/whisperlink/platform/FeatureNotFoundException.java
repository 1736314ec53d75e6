package com.zalsalia.whisperlink.platform;

/**
 * Thrown when neither the platform nor its initializer supports a requested feature.
 */
public class FeatureNotFoundException extends RuntimeException {
}
