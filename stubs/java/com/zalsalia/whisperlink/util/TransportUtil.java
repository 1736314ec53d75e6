// Stands in for the WhisperLink platform's transport lookup (the device side of Fire TV discovery,
// not in the tree): which discovery explorer found devices on a transport. No explorer runs on this
// machine, so no transport has one and ConnectionUtil.exchangeServices answers false.
package com.zalsalia.whisperlink.util;

public class TransportUtil {
    public static String getExplorerIdByTransportId(String transportId) {
        return null;
    }
}
