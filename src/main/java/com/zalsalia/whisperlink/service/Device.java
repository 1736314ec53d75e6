package com.zalsalia.whisperlink.service;

import java.util.HashMap;
import java.util.Map;

/**
 * A WhisperLink device (a Thrift struct of the SDK's service IDL, which is not in the tree): its
 * uuid, its routes by channel id, its extended info and account hint.
 */
public class Device {
    public String uuid;
    public Map<String, Route> routes;
    public ExtendedInfo exInfo;
    public String accountHint;

    public String getUuid() {
        return uuid;
    }

    public Map<String, Route> getRoutes() {
        return routes;
    }

    public int getRoutesSize() {
        return routes == null ? 0 : routes.size();
    }

    public ExtendedInfo getExInfo() {
        return exInfo;
    }

    public String getAccountHint() {
        return accountHint;
    }

    /** A copy whose routes are copies too, so changing them leaves this device's routes as they are. */
    public Device deepCopy() {
        Device copy = new Device();
        copy.uuid = uuid;
        copy.exInfo = exInfo;
        copy.accountHint = accountHint;
        if (routes != null) {
            copy.routes = new HashMap<>();
            for (Map.Entry<String, Route> route : routes.entrySet()) {
                copy.routes.put(route.getKey(), route.getValue().deepCopy());
            }
        }
        return copy;
    }
}
