package com.zalsalia.whisperlink.transport;

import a0.a.a.p.e_2;

import java.util.Hashtable;

// Transport backed by a local cache of processor objects
public class TWpObjectCacheTransport extends e_2 {

    // Synchronized hashtable to handle multiple client threads
    public static final Hashtable<String, Object> procImplCache = new Hashtable<String, Object>();
    public String service;

    // Removes an entry from the procImpl cache.
    public static void removeProcImpl(String serviceUID) {
        // Hashtable rejects null keys, so a null UID throws NullPointerException. Removing an
        // absent UID does nothing.
        procImplCache.remove(serviceUID);
    }

    // Gets a handler for a processor
    public static Object getProcessor(String serviceUID) {
        // Null when no processor is cached under the UID.
        return procImplCache.get(serviceUID);
    }

    public String getService() {
        return service;
    }
}
