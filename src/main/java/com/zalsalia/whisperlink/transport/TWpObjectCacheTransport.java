package com.zalsalia.whisperlink.transport;

import org.apache.thrift.TConfiguration;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.util.Hashtable;

// Transport backed by a local cache of processor objects
public class TWpObjectCacheTransport extends TTransport {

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

    // No bytes pass through this transport: Connection takes the cached processor for the
    // service instead of opening it, and only closes it afterwards.
    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        throw new TTransportException("TWpObjectCacheTransport carries no data");
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        throw new TTransportException("TWpObjectCacheTransport carries no data");
    }

    @Override
    public TConfiguration getConfiguration() {
        return TConfiguration.DEFAULT;
    }

    @Override
    public void updateKnownMessageSize(long size) {
    }

    @Override
    public void checkReadBytesAvailable(long numBytes) {
    }
}
