/*
 * Empty options type passed through connection parameters; callbacks get null instead.
 */
package com.zalsalia.whisperlink.util;

public class ConnectionOptions {
}
