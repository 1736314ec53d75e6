/*
 * Empty type the transport constructor accepts as inbound handler.
 */
package com.zalsalia.whisperlink.transport;

public interface WhisperLinkConnHandler {}
